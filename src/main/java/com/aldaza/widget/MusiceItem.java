/*
 * A list row view from widget_music_item whose label shows a song name cut to ten characters plus
 * an ellipsis, while the full name is kept for getMusicname.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braletec.colormusic.R;

public class MusiceItem extends RelativeLayout {

	private TextView text;
	private String musicname;
	Context curactivity;
	
	
	
	public String getMusicname() {
		return musicname;
	}

	public void setMusicname(String musicname) {
		this.musicname = musicname;
		// A 14-character name shows its first 10 characters followed by "..."; a null name throws
		// here on length().
		if(musicname.length()>10){
			text.setText(musicname.substring(0,10)+"...");
		}else {
			text.setText(musicname);
		}
		
	}

	public MusiceItem(Context context) {
		super(context);
		curactivity=context;
		LayoutInflater.from(getContext()).inflate(R.layout.widget_music_item, this);
		text=this.findViewById(R.id.textView1);
	}
}
