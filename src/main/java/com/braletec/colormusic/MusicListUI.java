/*
 * Shows the song list for the category in the caller's "type" int extra, using MusiceItemsAdapter
 * for both the rows and item taps, with row dividers hidden.
 */
package com.braletec.colormusic;

import android.os.Bundle;
import android.widget.ListView;

import com.aldaza.adapter.MusiceItemsAdapter;

public class MusicListUI extends BugActivity {

	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_musics);
		int type = getIntent().getExtras().getInt("type");
		listView = findViewById(R.id.listView1);

		MusiceItemsAdapter adapter = new MusiceItemsAdapter(this, type);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(adapter);

	}

}
