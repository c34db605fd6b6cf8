/*
 * Application entry that keeps a static handle to itself, makes sure the ringtone folder exists at
 * start, and tells whether the device is online.
 */
package com.braletec.colormusic;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aldaza.content.content;

import java.io.File;

/**
 * The manifest's application. It creates the ringtone folder that DownloadTask writes into.
 */
public class AldazaApplication extends Application {
	private static AldazaApplication instance;

	public static AldazaApplication getInstance() {
		// Null until onCreate has run.
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// The boolean result is ignored, because false when the folder already exists is the usual
		// case.
		new File(content.SAVEDIR).mkdirs();
	}

	/**
	 * True while a network is connected.
	 */
	public boolean isonline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}
}
