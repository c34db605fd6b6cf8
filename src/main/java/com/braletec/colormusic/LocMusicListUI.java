/*
 * Lists local songs through LocMusicAdapter, which supplies the rows and also handles taps on
 * them. A long press asks whether to delete that song's file from SAVEDIR. After a successful
 * delete, a new adapter is built and attached so the list matches the folder.
 */
package com.braletec.colormusic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;

import java.io.File;

public class LocMusicListUI extends BugActivity {

	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_musics);
		listView = findViewById(R.id.listView1);

		final LocMusicAdapter adapter = new LocMusicAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(adapter);

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The cast holds only while LocMusicAdapter builds its rows as LocalMusicItem
				// views.
				final LocalMusicItem item = (LocalMusicItem) view;
				ShowMessageDialog(item);
				// Consumed, so releasing the press does not also open the row.
				return true;
			}

		});
	}

	protected void ShowMessageDialog(final LocalMusicItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定要删除吗");
		builder.setPositiveButton(R.string.yes,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// No separator is added here, so the path is right only if SAVEDIR ends
						// with one.
						String filename = content.SAVEDIR + item.getFileName();
						File file = new File(filename);
						// When delete() returns false, no toast appears and the list stays as it
						// was.
						if (file.delete()) {
							Toast.makeText(LocMusicListUI.this, "删除成功",
									Toast.LENGTH_SHORT).show();
							// The click listener is set again along with the adapter, so taps go
							// to the adapter that matches the rows now shown.
							final LocMusicAdapter adapter = new LocMusicAdapter(
									LocMusicListUI.this);
							listView.setAdapter(adapter);
							listView.setOnItemClickListener(adapter);
						}

					}
				});
		// The negative button only closes the dialog.
		builder.setNegativeButton(R.string.no,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}
}
