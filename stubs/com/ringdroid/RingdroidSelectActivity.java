/*
 * Stand-in for the ringtone-cutting screen. The cutting belongs to a separate ringtone editor that
 * no package registry serves; this plain activity only opens and says so, so that the home
 * screen's cutting entry has a screen to start.
 */
package com.ringdroid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Only shows a fixed text label, unlike the real activity, which lists audio files to pick for
 * editing.
 */
public class RingdroidSelectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("铃声裁剪: stand-in for the separate ringtone editor");
		setContentView(text);
	}
}
