/*
 * Registers an audio file from the ringtone folder in the media store and makes it the default
 * ringtone, notification sound and/or alarm, as the CheckWork flags choose. A WorkDialog shows
 * from onPreExecute on the main thread until onPostExecute dismisses it. In between,
 * doInBackground runs on a worker thread, downloads the file first when it is not saved yet, and
 * returns whether every step worked. That result picks the success or failure toast.
 */
package com.aldaza.task;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.dialog.WorkDialog;
import com.aldaza.doamin.CheckWork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/********************************************************************
 *
 * [Descript]
 *   
 *    设置为铃声、通知或闹钟
 *
 *****************************************************************/
public class SetAudioTask extends AsyncTask<String, Void, Boolean> {
	private Context curcontext;
	private CheckWork checked;
	private WorkDialog dialog;

	public SetAudioTask(Context context, CheckWork checked) {
		curcontext = context;
		this.checked = checked;
	}

	@Override
	protected void onPreExecute() {
		dialog = new WorkDialog(curcontext, this);
		dialog.show();
	}

	/**
	 * params[0] is the server URL, params[1] the name: SAVEDIR + name when that file exists (the
	 * local player passes the file name), else SAVEDIR + name + ".mp3", downloaded first when
	 * missing.
	 */
	@Override
	protected Boolean doInBackground(String... params) {
		try {
			// Example: the local player passes "b.mp3", an existing file, which is used as is; an
			// online title "x" is not a file, so "x.mp3" is used instead.
			File file = new File(content.SAVEDIR + params[1]);
			if (!file.isFile()) {
				file = new File(content.SAVEDIR + params[1] + ".mp3");
			}
			if (!file.exists()) {
				// Try-with-resources closes both streams before the catch runs, so the partial
				// file is already closed when it is deleted.
				try (InputStream input = new DownloadTask(curcontext).getInputStreamFromUrl(params[0]);
						OutputStream output = new FileOutputStream(file)) {
					byte[] buffer = new byte[6 * 1024];
					int count;
					while ((count = input.read(buffer)) != -1) {
						output.write(buffer, 0, count);
					}
				} catch (IOException e) {
					// A file cut short is no ringtone; the offline check must not find it.
					file.delete();
					throw e;
				}
			}
			String path = file.getAbsolutePath();
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, path);
			values.put(MediaStore.MediaColumns.TITLE, params[1]);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, checked.isIsringtones());
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, checked.isIsnotifications());
			values.put(MediaStore.Audio.Media.IS_ALARM, checked.isIsalarms());
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			// getContentUriForPath picks the media table by where the path lies. A null row URI
			// means nothing was registered, so no default is changed.
			Uri uri = curcontext.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(path), values);
			if (uri == null) {
				return false;
			}
			// Each checked kind is set on its own, so one row may be both ringtone and alarm; with
			// none checked the file is registered and no default changes.
			if (checked.isIsringtones()) {
				RingtoneManager.setActualDefaultRingtoneUri(curcontext, RingtoneManager.TYPE_RINGTONE, uri);
			}
			if (checked.isIsnotifications()) {
				RingtoneManager.setActualDefaultRingtoneUri(curcontext, RingtoneManager.TYPE_NOTIFICATION, uri);
			}
			if (checked.isIsalarms()) {
				RingtoneManager.setActualDefaultRingtoneUri(curcontext, RingtoneManager.TYPE_ALARM, uri);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		dialog.dismiss();
		if (result) {
			Toast.makeText(curcontext, "设置铃声成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(curcontext, "设置铃声失败", Toast.LENGTH_SHORT).show();
		}
	}
}
