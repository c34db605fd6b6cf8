/*
 * Downloads one audio file from a URL into the ringtone folder in the background while a progress
 * dialog shows the percentage, then reports success or failure with a toast. execute takes the URL
 * and the file name without extension; onPreExecute shows the dialog, doInBackground streams the
 * body to disk and publishes percentages, and onPostExecute reads the isdown flag, toasts and
 * dismisses the dialog. The context must be able to show a dialog.
 */
package com.aldaza.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.aldaza.content.content;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/********************************************************************
 *
 * [Descript]
 *   
 *    音頻文件下载
 *
 *****************************************************************/
public class DownloadTask extends AsyncTask<String, Integer, Void> {
	/**
	 * -100 means failure and 100 success; it becomes 100 only once the whole stream is written and
	 * flushed.
	 */
	private int isdown;
	private ProgressDialog progressDialog = null;
	Context curcontext;
	
	
	public DownloadTask(Context context){
		curcontext=context;
	}
	

	@Override
	public void onPreExecute() {   //开始执行
		progressDialog = ProgressDialog.show(this.curcontext, "下载铃音", "正在下载铃音,请稍候！");	
		super.onPreExecute();
	}

	@Override
	protected void onCancelled(){
		super.onCancelled();
	}
	
	@Override
	public Void doInBackground(final String... params) {
		InputStream input = null;
		FileOutputStream output = null;
		File file = null;
		try {
			isdown=-100;
			String mp3Url = params[0];  //音频路径
			// params[1] is the bare name; with fewer than two params the index error is caught
			// below and reported as a failed download.
			String path = content.SAVEDIR+params[1]+".mp3";  // 铃声保存路径
			System.out.println("mp3Url ===="+mp3Url+",path="+path);
			URL url = new URL(mp3Url);
			URLConnection conn = url.openConnection();
			conn.setDoInput(true);
			// -1 when the server sends no length.
			int length = conn.getContentLength();
			input = conn.getInputStream();
			file=new File(path);
			// An existing file with the same name is overwritten; if the folder is missing the
			// open fails and the download counts as failed.
			output = new FileOutputStream(file);
			byte[] buffer = new byte[6 * 1024];
			int count;
			int downsize = 0;
			while ((count = input.read(buffer)) != -1) {
				output.write(buffer, 0, count);
				downsize += count;
				// Float division keeps the fraction, e.g. 3072 of 6144 bytes gives 0.5, shown
				// as 50. A server that sends no length gets the file with no percentage.
				if (length != -1) {
					publishProgress((int) ((downsize / (float) length) * 100));
				}
			}
			output.flush();
			isdown=100;
		} catch (Exception e) {
			isdown=-100;
			e.printStackTrace();
			// A file cut short is no ringtone; the offline check must not find it.
			if (output != null) {
				// output is non-null only after the file was opened, so file is set whenever this
				// runs.
				file.delete();
			}
		} finally {
			// Close failures are swallowed and do not change isdown.
			try {
				if (output != null) {
					output.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (IOException e) {
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Shows the percentage in the dialog title, e.g. "下载铃音:50%".
		progressDialog
				.setTitle("下载铃音:"+ values[0]+"%");
	}
	/*
	 * 通过URL取得输入流
	 */
	public InputStream getInputStreamFromUrl(String urlStr) throws IOException {
		// 设置一个URL地址
		URL url = new URL(urlStr);
		// 打开连接
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		// The cast to HttpURLConnection means a URL whose scheme is not http or https throws
		// ClassCastException.
		InputStream inputStream = urlConn.getInputStream();
		return inputStream;
	}

	@Override
	public void onPostExecute(Void result) {  //执行完毕
		super.onPostExecute(result);
		// Only 100 passes, so any failed run shows the failure toast.
		if(isdown>0)
		Toast.makeText(curcontext, "下载铃声成功", Toast.LENGTH_SHORT).show();
		else{
			Toast.makeText(curcontext, "下载铃声失败", Toast.LENGTH_SHORT).show();
		}
		progressDialog.dismiss();
	}

	

}
