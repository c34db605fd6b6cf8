/*
 * Shows the ringtone names of one category and opens the player for a tapped name. The constructor
 * takes the names from Datas.getByType and wraps each in a row view kept for the adapter's life;
 * getView returns those rows with alternating backgrounds. onItemClick builds the expected local
 * path from SAVEDIR, the name and ".mp3"; online it starts the player at once, offline only when
 * that file exists, otherwise showing a rate-limited toast.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.widget.MusiceItem;
import com.braletec.colormusic.AldazaApplication;
import com.braletec.colormusic.Datas;
import com.braletec.colormusic.MusicPlayerUI;
import com.braletec.colormusic.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/********************************************************************
 *
 * [Descript]
 *   铃声列表的Adapter
 *
 *****************************************************************/
public class MusiceItemsAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	private Context curcontext;// 上下文
	private List<MusiceItem> items;
	/**
	 * Time of the last "not found" toast in ms; it starts at 0, so the first toast always shows.
	 */
	long time;
	public MusiceItemsAdapter(Context context, Integer type) {
		curcontext=context;
		items=new ArrayList<MusiceItem>();
		
		List<String> datas=Datas.getByType(type);
		// One row per name, in the order Datas returns them.
		for(String name:datas){
			MusiceItem item=new MusiceItem(curcontext);
			item.setMusicname(name);
			items.add(item);
		}
		
	}

	@Override
	public int getCount() {
		
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MusiceItem item=items.get(position);
		if(position%2==0){
			item.setBackgroundResource(R.drawable.itembg2);
		}else{		
			item.setBackgroundResource(R.drawable.itembg1);
		}
		return item;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clicks on views of any other type are ignored.
		if(view instanceof MusiceItem){
			Animation a=AnimationUtils.loadAnimation(curcontext, R.anim.showanimationitem);
			view.setAnimation(a);
			Intent intent=new Intent(curcontext,MusicPlayerUI.class);
			MusiceItem item=(MusiceItem)view;
			intent.putExtra("name", item.getMusicname());
			// For a name "bell" this is SAVEDIR + "bell.mp3", the same path DownloadTask writes
			// when given that name.
			String path = content.SAVEDIR+item.getMusicname()+".mp3";
			File file=new File(path);
			if(!AldazaApplication.getInstance().isonline()){
				if(file.exists()){
					curcontext.startActivity(intent);
				}else{
					// The toast shows at most once per 3000 ms; taps within 3 s of the last toast
					// stay silent.
					if(System.currentTimeMillis()-time>3000){
						Toast.makeText(curcontext, "请检查你的网络,该铃声不存在", Toast.LENGTH_SHORT).show();
						time=System.currentTimeMillis();
					}
				}
			}else{
				curcontext.startActivity(intent);
			}
		}
	}

}
