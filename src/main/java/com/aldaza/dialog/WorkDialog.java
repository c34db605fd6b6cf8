/*
 * A dialog shown while a background task runs; its cancel button closes the dialog and then
 * cancels that task with interruption allowed.
 */
package com.aldaza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.braletec.colormusic.R;

/********************************************************************
 *
 * [Descript]
 *   
 *    等待任务完成的对话框
 *
 *****************************************************************/
public class WorkDialog extends Dialog {
	private Button canclebt;
	/**
	 * Must be non-null: the cancel button calls cancel on it.
	 */
	AsyncTask task;
	public WorkDialog(Context context,AsyncTask task) {
		super(context);
		setContentView(R.layout.dialog_work);
		this.task=task;
		canclebt=findViewById(R.id.canclebutton);
		canclebt.setOnClickListener(new View.OnClickListener(){  // 取消当前任务
			@Override
			public void onClick(View v) {
				WorkDialog.this.dismiss();
				// cancel(true) lets the task's running thread be interrupted rather than only
				// flagged.
				WorkDialog.this.task.cancel(true);
			}
		});
		
	}
}
