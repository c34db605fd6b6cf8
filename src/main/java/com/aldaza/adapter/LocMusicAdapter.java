/*
 * Lists the .mp3 files found in the ringtone folder as rows and opens the local player for a
 * tapped row. The constructor scans the folder once, builds one row view per file and stores them
 * in a static list that getDatas hands to other code. getView returns those same views with
 * alternating backgrounds, and onItemClick passes the row's index and file name to the player
 * screen. Building a new adapter replaces the shared list.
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

import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;
import com.braletec.colormusic.LocMusicPlayerUI;
import com.braletec.colormusic.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class LocMusicAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	Context context;
	/**
	 * Static, so every caller of getDatas sees the list from the most recent construction.
	 */
	private static List<LocalMusicItem> datas;
	
	public static List<LocalMusicItem> getDatas() {
		return datas;
	}
	
	public LocMusicAdapter(Context context) {
		this.context = context;
		datas = new ArrayList<LocalMusicItem>();
		File fi = new File(content.SAVEDIR);
		// The suffix test is case-sensitive, so a file ending in ".MP3" is left out; listFiles
		// gives null when the folder is missing or unreadable.
		File[] files = fi.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String filename) {
				if(filename.endsWith(".mp3")){
					return true;
				}
				return false;
			}
		});
		
		if(files != null)
			for(int i = 0,len = files.length; i < len ; i ++){
				File file = files[i];
				LocalMusicItem aitem = new LocalMusicItem(context);
				// The index is the file's position in listFiles order, which is not sorted.
				aitem.setIndex(i);
				aitem.setText(file.getName());
				aitem.setFileName(file.getName());
				// The limit check runs after the add, so a row is added for each of i = 0 to 101
				// before returning, at most 102 rows.
				datas.add(aitem);
				// 限制显示的条目数
				if(i > 100)return;
			}
	}
	@Override
	public int getCount() {
		return datas.size();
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
		// convertView is ignored; each position always gets its one prebuilt view.
		LocalMusicItem item=datas.get(position);
		if(position%2==0){
			item.setBackgroundResource(R.drawable.itembg2);
		}else{		
			item.setBackgroundResource(R.drawable.itembg1);
		}
		return item;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Animation animation=AnimationUtils.loadAnimation(context, R.anim.showanimationitem);
		view.setAnimation(animation);
		// The cast holds because getView returns only LocalMusicItem rows.
		LocalMusicItem lmi=(LocalMusicItem)view;
		Intent intent=new Intent(context,LocMusicPlayerUI.class);
		intent.putExtra("index", lmi.getIndex());
		intent.putExtra("name", lmi.getFileName());
		context.startActivity(intent);
	}

}
