/*
 * Plays a song file from SAVEDIR, named by the "name" extra, and moves through the shared
 * LocMusicAdapter list with next and previous. setName keeps the file name, a title without its
 * extension and a server URL built from the title's MD5 in step. The toggles record ringtone,
 * notification and alarm choices in a CheckWork that the submit button passes to SetAudioTask. The
 * download button fetches the server copy, asking first if a local file already exists.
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
import android.widget.Toast;
import android.widget.ToggleButton;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.task.DownloadTask;
import com.aldaza.task.SetAudioTask;
import com.aldaza.utils.Utils;
import com.aldaza.widget.LocalMusicItem;
import com.aldaza.widget.MusicPlayer;

import java.io.File;

public class LocMusicPlayerUI extends BugActivity {

	private MusicPlayer player;
	private String fileurl;
	ToggleButton alarmsButton;
	ToggleButton notificationsButton;
	ToggleButton ringtonesButton;
	private Button downbutton;
	private Button summitButton;
	/**
	 * The three toggle listeners write into this object, and SetAudioTask receives it on submit.
	 */
	CheckWork checked = new CheckWork();
	private String name;
	private String title;
	/**
	 * Position of the current song in LocMusicAdapter.getDatas(), starting from the "index" extra.
	 */
	private int index;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_player);
		player = findViewById(R.id.player);
		Intent itent = getIntent();
		// getExtras() must be non-null, so the caller has to pass both "name" and "index".
		setName(itent.getExtras().getString("name"));
		index = itent.getExtras().getInt("index");
		String file = content.SAVEDIR + name;
		// bindViews must run first because bindevents attaches listeners to the fields it fills.
		bindViews();
		bindevents();
		player.play(file, name);
		player.setNextClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The index moves first. If get() then throws past the end, the catch moves it
					// back. With 3 songs at index 2, get(3) throws, index returns to 2 and the
					// last-song toast shows.
					index++;
					LocalMusicItem item = LocMusicAdapter.getDatas().get(index);
					setName(item.getFileName());
					String file = content.SAVEDIR + name;
					player.play(file, name);
				} catch (Exception e) {
					index--;
					Toast.makeText(LocMusicPlayerUI.this,"已到最后一首铃声", Toast.LENGTH_SHORT).show();
				}
			}
		});
		player.setPreClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// At index 0 this becomes -1, get() throws, and the catch restores 0 before
					// the first-song toast.
					index--;
					LocalMusicItem item = LocMusicAdapter.getDatas().get(index);
					setName(item.getFileName());
					String file = content.SAVEDIR + name;
					player.play(file, name);
				} catch (Exception e) {
					index++;
					Toast.makeText(LocMusicPlayerUI.this,"已到第一首铃声", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * name is the file name in SAVEDIR; title drops its ".mp3", as the server's file name and
	 * DownloadTask take it.
	 */
	private void setName(String fileName) {
		name = fileName;
		// Drops the last 4 characters, for example "song.mp3" (length 8) gives "song". A name
		// shorter than 4 characters makes substring throw.
		title = fileName.substring(0, fileName.length() - 4);
		fileurl = content.dataserver + Utils.getMD5Str(title) + ".mp3";
	}

	/**
	 * Back releases the player before finishing and returns true so the key is consumed. Other
	 * keys fall through to the default handling.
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
				SetAudioTask task = new SetAudioTask(LocMusicPlayerUI.this,
						checked);
				// The task gets the server URL and the local file name with its extension.
				task.execute(fileurl, name);
			}
		});
		downbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An existing file named title plus ".mp3" in SAVEDIR asks before downloading
				// again. Otherwise the download starts at once.
				String path = content.SAVEDIR + title + ".mp3";
				File file = new File(path);
				if (file.exists()) {
					buildDownloadAgainDialog(LocMusicPlayerUI.this, fileurl, title).show();
				} else {

					DownloadTask task = new DownloadTask(LocMusicPlayerUI.this);
					task.execute(fileurl, title);
				}
			}
		});
	}

	/**
	 * The positive button starts a DownloadTask with the given URL and name. The negative button
	 * only dismisses the dialog.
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
								LocMusicPlayerUI.this);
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
}
