/*
 * Home screen: fills a list with no dividers from MainButtonAdapter and lets that adapter handle
 * the taps.
 */
package com.braletec.colormusic;

import android.os.Bundle;
import android.widget.ListView;

import com.aldaza.adapter.MainButtonAdapter;

/**
 * 主页: the launcher, listing the entries of MainButtonAdapter.
 */
public class MainsUI extends BugActivity {

	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_musics);
		listView = findViewById(R.id.listView1);

		MainButtonAdapter adapter = new MainButtonAdapter(this);
		listView.setAdapter(adapter);
		// With zero divider height, the rows' alternating backgrounds are what separate them.
		listView.setDividerHeight(0);
		// The adapter also handles item clicks.
		listView.setOnItemClickListener(adapter);
	}

}
