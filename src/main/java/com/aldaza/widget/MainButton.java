/*
 * A home-screen button view that inflates widget_main_item and lets callers set its two images by
 * resource id. The type value is stored on the button for callers to read back, and the view
 * itself never uses it.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braletec.colormusic.R;

/**
 * 主页按钮item
 */
public class MainButton extends RelativeLayout {
	
	private ImageView imageitem;
	private ImageView textitem;
	private int type;
	
	public MainButton(Context context) {
		
		super(context);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_main_item,
				this);
		imageitem= this.findViewById(R.id.imageitem);
		textitem = this.findViewById(R.id.textitem);
	}
	
	/**
	 * The text part is also an ImageView, so its label comes from an image resource, not a string.
	 */
	public void setImageText(int id) {
		textitem.setImageResource(id);
	}
	
	public void setImageHeader(int id) {
		imageitem.setImageResource(id);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
