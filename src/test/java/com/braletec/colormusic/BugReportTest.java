/*
 * Checks the crash path end to end. An uncaught exception opens BugReportActivity with the trace,
 * and the report screen shows that trace under a feedback heading. From there the user either
 * mails it or returns home. Started screens are read back through Host.next, newest first.
 */
package com.braletec.colormusic;

import static com.braletec.colormusic.Host.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The crash report. */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
	/**
	 * Captured when the test object is made, before any activity replaces the default handler, so
	 * tearDown can restore it for later tests.
	 */
	private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

	@After
	public void tearDown() {
		Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
	}

	@Test
	public void uncaughtExceptionOpensTheReportAndEndsTheProcess() {
		// Building home is what leaves the app's handler installed as the default one that the
		// next line calls.
		Robolectric.buildActivity(MainsUI.class).setup();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		Intent report = next();
		assertEquals(BugReportActivity.class.getName(), report.getComponent().getClassName());
		assertTrue(report.getStringExtra(BugReportActivity.STACKTRACE).startsWith("java.lang.IllegalStateException: boom"));
		// Robolectric's process shadow records the kill instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void reportShowsTheTraceThenMailsItOrGoesHome() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BugReportActivity.class)
				.putExtra(BugReportActivity.STACKTRACE, "the trace");
		BugReportActivity report = Robolectric.buildActivity(BugReportActivity.class, intent).setup().get();
		assertEquals("炫彩铃声1.0 信息反馈，感谢你的反馈\n\nthe trace",
				((TextView) report.findViewById(R.id.report_text)).getText().toString());

		// Sending starts two screens, home first and then the mail, so two reads follow.
		report.findViewById(R.id.send_report).performClick();
		// The host hands back the most recent start first: the mail, over home started before it.
		Intent mail = next();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "bugreport@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The mail body is the trace followed by device details.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("the trace\n\n手机类型:"));
		assertEquals(MainsUI.class.getName(), next().getComponent().getClassName());
		assertTrue(report.isFinishing());

		// A fresh report screen, since the first one is already finishing.
		report = Robolectric.buildActivity(BugReportActivity.class, intent).setup().get();
		report.findViewById(R.id.cancel_report).performClick();
		assertEquals(MainsUI.class.getName(), next().getComponent().getClassName());
	}
}
