/*
 * Turns an uncaught exception into a report screen carrying its stack trace, then ends the app's
 * process.
 */
package com.braletec.colormusic;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Opens BugReportActivity with the stack trace of an uncaught exception, then ends the process.
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
	private Context context;

	public UncaughtExceptionHandler(Context context) {
		this.context = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		StringWriter stackTrace = new StringWriter();
		// The trace text starts with the exception's type and message, e.g.
		// "java.lang.IllegalStateException: boom".
		exception.printStackTrace(new PrintWriter(stackTrace));
		Intent intent = new Intent(context, BugReportActivity.class);
		intent.putExtra(BugReportActivity.STACKTRACE, stackTrace.toString());
		context.startActivity(intent);
		// The report intent is handed to the system first; only then is the crashed process
		// killed.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
