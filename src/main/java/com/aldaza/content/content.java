/*
 * Holds the shared server base address and the external-storage ringtone folder; SAVEDIR ends in a
 * slash so file names append directly.
 */
package com.aldaza.content;

import android.os.Environment;

public class content {
	//服务器
    public static String dataserver="http://ringtones.example/colormusic/";
    //铃声文件夹
    public static String SAVEDIR=Environment.getExternalStorageDirectory()+"/.colormusic/";
}
