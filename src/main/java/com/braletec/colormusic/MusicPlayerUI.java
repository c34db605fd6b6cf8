/*
 * Plays a song named by the "name" extra, given without extension. It uses SAVEDIR's name plus
 * ".mp3" when that file exists and otherwise streams from a server URL built from the name's MD5.
 * The toggles fill a CheckWork passed to SetAudioTask on submit. The download button fetches the
 * server copy, asking first when a local copy exists.
 */
package com.braletec.colormusic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.task.DownloadTask;
import com.aldaza.task.SetAudioTask;
import com.aldaza.utils.Utils;
import com.aldaza.widget.MusicPlayer;

import java.io.File;

public class MusicPlayerUI extends BugActivity {

	private MusicPlayer player;
	private String name;
	private String fileurl;
	ToggleButton alarmsButton;
	ToggleButton notificationsButton;
	ToggleButton ringtonesButton;
	private Button downbutton;
	private Button summitButton;
	CheckWork checked = new CheckWork();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_player);
		player = findViewById(R.id.player);
		Intent itent = getIntent();

		name = itent.getExtras().getString("name");
		// Here the name already lacks ".mp3" and is hashed as it is. For "abc" the URL is
		// dataserver, then md5("abc"), then ".mp3".
		fileurl = content.dataserver + Utils.getMD5Str(name) + ".mp3";
		bindViews();
		bindevents();
		String file = content.SAVEDIR + name + ".mp3";
		File fileitem = new File(file);
		// The local copy wins, so the network is used only when no downloaded file exists.
		if (fileitem.exists()) {
			player.play(file, name);
		} else {
			player.play(fileurl, name);
		}
	}

	/**
	 * Back releases the player before finishing and consumes the key. Any other key goes to the
	 * default handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			player.relasePlayer();
			finish();
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}

		return result;

	}

	private void bindevents() {
		ringtonesButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsringtones(isChecked);
					}
				});
		notificationsButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsnotifications(isChecked);
					}

				});
		alarmsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				checked.setIsalarms(isChecked);
			}

		});
		summitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SetAudioTask task = new SetAudioTask(MusicPlayerUI.this,
						checked);
				// The task gets the server URL and the bare name without extension.
				task.execute(fileurl, name);
			}
		});
		downbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is the same path playback checks in onCreate, so a file already being
				// played locally triggers the re-download prompt.
				String path = content.SAVEDIR + name + ".mp3";
				File file = new File(path);
				if (file.exists()) {
					buildDownloadAgainDialog(MusicPlayerUI.this, fileurl, name).show();
				} else {

					DownloadTask task = new DownloadTask(MusicPlayerUI.this);
					task.execute(fileurl, name);
				}
			}
		});
	}

	/**
	 * The positive button downloads the given URL under musicName. The negative button only
	 * dismisses the dialog.
	 */
	private Dialog buildDownloadAgainDialog(Context context, final String url,
			final String musicName) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.download);
		builder.setTitle("确定重新下载" + musicName + "吗？");

		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						DownloadTask task = new DownloadTask(
								MusicPlayerUI.this);
						task.execute(url, musicName);
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});

		return builder.create();
	}

	private void bindViews() {
		alarmsButton = findViewById(R.id.alarmsButton);
		notificationsButton = findViewById(R.id.notificationsButton);
		ringtonesButton = findViewById(R.id.ringtonesButton);
		ringtonesButton.setChecked(true);
		downbutton = findViewById(R.id.downbutton);
		summitButton = findViewById(R.id.summitButton);
	}

	/**
	 * Disables the download and submit buttons together, and enablebuttons turns both back on.
	 */
	private void disablebuttons() {
		downbutton.setEnabled(false);
		summitButton.setEnabled(false);
	}

	private void enablebuttons() {
		downbutton.setEnabled(true);
		summitButton.setEnabled(true);
	}

}
