/*
 * Every activity that extends this one sets, on creation, a new UncaughtExceptionHandler holding
 * itself as the default handler for all threads.
 */
package com.braletec.colormusic;

import android.app.Activity;
import android.os.Bundle;

public class BugActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(
				this));
	}

}
