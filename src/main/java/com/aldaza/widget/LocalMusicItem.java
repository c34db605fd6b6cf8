/*
 * Builds a list row view from the widget_music_item layout with one text label. Alongside the
 * label it stores plain data about a file: its own name, the names of the files before and after
 * it, and an index. The setters only store these values and nothing in the view reads them, so
 * callers get them back through the getters.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braletec.colormusic.R;

public class LocalMusicItem extends RelativeLayout {

	private TextView textView;
	Context curactivity;
	private String nextfileName;
	private String prefileName;
	private String fileName;
	private int index;
	
	
	
	
	public String getNextfileName() {
		return nextfileName;
	}

	public void setNextfileName(String nextfileName) {
		this.nextfileName = nextfileName;
	}

	public String getPrefileName() {
		return prefileName;
	}

	public void setPrefileName(String prefileName) {
		this.prefileName = prefileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public LocalMusicItem(Context context) {
		super(context);
		curactivity=context;
		LayoutInflater.from(getContext()).inflate(R.layout.widget_music_item, this);
		// Must run after inflate, because textView1 exists only once the layout has been added to
		// this view; setText depends on this reference.
		textView=this.findViewById(R.id.textView1);
	}

	public final void setText(CharSequence text) {
		textView.setText(text);
	}
}
