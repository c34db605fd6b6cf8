/*
 * Formats a count of seconds as the player's time text.
 */
package com.aldaza.utils;

import android.content.Context;

import java.util.Locale;

public class MusicUtils {

	/**
	 * Same form as MusicPlayer's own time text: 65 gives "01:05", 3725 gives "1:02:05".
	 */
	public static String makeTimeString(Context context, int secs) {
		int hours = secs / 3600;
		// Hours are unpadded and appear only from 3600 on; below that, minutes and seconds are
		// both padded to two digits.
		if (hours > 0) {
			return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, secs / 60 % 60, secs % 60);
		}
		return String.format(Locale.getDefault(), "%02d:%02d", secs / 60 % 60, secs % 60);
	}
}
