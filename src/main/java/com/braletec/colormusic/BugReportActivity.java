/*
 * Shows a stack-trace text passed in by the caller under a header made of the app name and
 * version. The send button hands that text, plus device details, to a mail app with a subject
 * naming the phone model. Both the send and cancel buttons close this screen and start MainsUI.
 */
package com.braletec.colormusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

public class BugReportActivity extends Activity {
	/**
	 * Any failure in the package lookup is swallowed, so versionName stays empty and the header
	 * shows only the app name.
	 */
	private String getVersionName() {
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		return versionName;
	}

	/**
	 * The text starts with a line break so the labelled device lines sit apart from the stack
	 * trace they are appended to in the mail body.
	 */
	public String getphoneinfo() {
		String phoneinfo = "\n";
		phoneinfo += "\n手机类型:" + android.os.Build.MODEL; // 手机型号
		phoneinfo += "\n手机系统版本:" + android.os.Build.VERSION.SDK; // 系统版本
		phoneinfo += "\n手机TYPE:" + android.os.Build.TYPE;
		phoneinfo += "\n手机DEVICE:" + android.os.Build.DEVICE;
		phoneinfo += "\n手机CPU_ABI:" + android.os.Build.CPU_ABI; // cpu指令集
		phoneinfo += "\n手机DISPLAY:" + android.os.Build.DISPLAY;
		return phoneinfo;
	}
	/**
	 * Intent extra key under which the caller puts the trace text read in onCreate.
	 */
	static final String STACKTRACE = "fbreader.stacktrace";

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.bug_report_view);

		final String stackTrace = getIntent().getStringExtra(STACKTRACE);
		final TextView reportTextView = findViewById(R.id.report_text);
		// A scrolling movement method lets a long trace scroll inside the TextView itself.
		reportTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		reportTextView.setClickable(false);
		reportTextView.setLongClickable(false);

		final String versionName = getVersionName();

		reportTextView
				.append(getString(R.string.app_name) + versionName + " 信息反馈，感谢你的反馈\n\n");
		reportTextView.append(stackTrace);

		findViewById(R.id.send_report).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String model = android.os.Build.MODEL; // 手机型号
				Intent sendIntent = new Intent(Intent.ACTION_SEND);

				sendIntent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "bugreport@mail.example" });
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						stackTrace + getphoneinfo());
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)
						+ versionName + " exception report" + "来至:"
						+ model);
				// The "message/rfc822" MIME type limits the chooser to apps that handle mail.
				sendIntent.setType("message/rfc822");
				// finish() only marks this activity to close, so both startActivity calls below
				// still run.
				finish();
				gohome();
				// Started after MainsUI, so the mail composer stays on top of it.
				startActivity(sendIntent);
			}
		});
		findViewById(R.id.cancel_report).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						finish();
						gohome();
					}
				});
	}

	/**
	 * Both buttons end here, so the user lands on MainsUI whether or not a report is sent.
	 */
	private void gohome() {
		Intent intent = new Intent(this, MainsUI.class);
		startActivity(intent);
	}
}
