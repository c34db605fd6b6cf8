/*
 * Builds the fixed main menu of eight buttons and sends each tap to a screen chosen by the
 * button's type number. The constructor gives each button its header image, text image and type,
 * and the order of the adds is the menu order. getView returns the same button objects with
 * alternating backgrounds. onItemClick reads the type: -10 opens the ringtone-trimming picker, 1
 * opens the local list, and anything above 1 opens the online list with the type passed as the
 * "type" extra.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.widget.MainButton;
import com.braletec.colormusic.LocMusicListUI;
import com.braletec.colormusic.MusicListUI;
import com.braletec.colormusic.R;
import com.ringdroid.RingdroidSelectActivity;

import java.util.ArrayList;
import java.util.List;

/********************************************************************
 *
 * [Descript]
 *   主按钮的adapter
 *
 *****************************************************************/
public class MainButtonAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	/**
	 * The button views are made once and reused as rows, so a change of order here changes the
	 * menu order.
	 */
	private List<MainButton> datas= null;
	private Context curcontext;// 上下文
	public MainButtonAdapter(Context context){	
		curcontext=context;
		datas=new ArrayList<MainButton>();
		MainButton b1=new MainButton(curcontext);
		b1.setImageHeader(R.drawable.scitem);
		b1.setImageText(R.drawable.sctext);
		// Type 1 routes to the local list in onItemClick.
		b1.setType(1);
		datas.add(b1);
		
		/*铃声裁剪*/
		MainButton b8=new MainButton(curcontext);
		b8.setImageHeader(R.drawable.tool);
		b8.setImageText(R.drawable.tooltxt);
		// -10 is below 1, so it matches neither the above-1 nor the equals-1 branch and only the
		// trim intent fires.
		b8.setType(-10);
		datas.add(b8);
		
		
		MainButton b2=new MainButton(curcontext);
		b2.setImageHeader(R.drawable.mzitem);
		b2.setImageText(R.drawable.mztext);
		// Types 2 to 7 all reach the online list screen, which gets the number as its "type"
		// extra.
		b2.setType(2);
		datas.add(b2);
		
		MainButton b3=new MainButton(curcontext);
		b3.setImageHeader(R.drawable.dmitem);
		b3.setImageText(R.drawable.dmtext);
		b3.setType(3);
		datas.add(b3);
		
		MainButton b4=new MainButton(curcontext);
		b4.setImageHeader(R.drawable.hlitem);
		b4.setImageText(R.drawable.hltext);
		b4.setType(4);
		datas.add(b4);
		
		MainButton b5=new MainButton(curcontext);
		b5.setImageHeader(R.drawable.gxitem);
		b5.setImageText(R.drawable.gxtext);
		b5.setType(5);
		datas.add(b5);
		
		
		MainButton b6=new MainButton(curcontext);
		b6.setImageHeader(R.drawable.yxitem);
		b6.setImageText(R.drawable.yxtext);
		b6.setType(6);
		datas.add(b6);
		
		MainButton b7=new MainButton(curcontext);
		b7.setImageHeader(R.drawable.gqitem);
		b7.setImageText(R.drawable.gqtext);
		b7.setType(7);
		datas.add(b7);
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
		// Unlike the other adapters, this returns the position as the id.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainButton item =datas.get(position);
		// Even positions get itembg1 here and odd ones itembg2, the reverse of the song-list
		// adapters.
		if(position%2==0){
			item.setBackgroundResource(R.drawable.itembg1);
		}else{		
			item.setBackgroundResource(R.drawable.itembg2);
		}
		return item;
	}
	
	
	//条目类型：-10为铃声裁剪,1为本地铃声,大于1为在线铃声列表
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainButton item=(MainButton)view;
		// This check stands apart from the chain below; a type of 0 or any other value under 1
		// besides -10 starts nothing.
		if(item.getType()==-10){
		Intent intent =new Intent(curcontext,
				 RingdroidSelectActivity.class);
		// The action is set along with the explicit class, so the picker can read it from its
		// intent.
		intent.setAction(Intent.ACTION_GET_CONTENT);
		curcontext.startActivity(intent);
		}
		
		if(item.getType()>1){
		Intent intent=new Intent(curcontext,MusicListUI.class);
		intent.putExtra("type", item.getType());
		curcontext.startActivity(intent);
		}else if(item.getType()==1){
			Intent intent=new Intent(curcontext,LocMusicListUI.class);
			intent.putExtra("type", item.getType());
			curcontext.startActivity(intent);
			
		}
	}
	
}
