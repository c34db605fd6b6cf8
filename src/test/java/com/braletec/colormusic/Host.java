/*
 * Shared fixture for the Robolectric tests. start() runs an HTTP server on a free local port that
 * answers from served and chunked, and points the app's download base at it. It also keeps the
 * newest media player shadow in player and empties the ringtone folder; stop() ends the server.
 * The other helpers act as a user would, and they run the main looper wherever the app posts work
 * to it.
 */
package com.braletec.colormusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.aldaza.content.content;
import com.aldaza.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * What the tests share: the ringtone server on this machine, the host's media player, and the
 * user's taps.
 */
class Host {
	/** The server's files: md5 of the title, then ".mp3". */
	static final Map<String, byte[]> served = new HashMap<String, byte[]>();
	/** Files sent in chunks with no length: true when whole, false when the transfer breaks off. */
	static final Map<String, Boolean> chunked = new HashMap<String, Boolean>();
	/** The media player the app made last. */
	static ShadowMediaPlayer player;
	private static HttpServer server;

	/** Serves served on 127.0.0.1 and points content.dataserver at it; empties SAVEDIR. */
	static void start() throws Exception {
		// The maps are static, so they are cleared to keep one test's files from being served in
		// the next.
		served.clear();
		chunked.clear();
		// Port 0 lets the system pick a free port, which is read back below to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The leading slash is dropped, so a request for "/<md5>.mp3" finds the key that
			// serve() stored.
			String path = exchange.getRequestURI().getPath().substring(1);
			byte[] body = served.get(path);
			Boolean whole = chunked.get(path);
			// A length of -1 sends no body (the 404), 0 switches to chunked transfer, and the byte
			// count sends a fixed length.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : whole != null ? 0 : body.length);
			if (body != null) {
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.flush();
				if (Boolean.FALSE.equals(whole)) {
					// Throwing before close leaves the chunked body without its end, so the app's
					// read fails as a cut transfer.
					throw new IOException("cut short");
				}
				out.close();
			}
			exchange.close();
		});
		server.start();
		content.dataserver = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		// The host plays any source for 5 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		// Each new player replaces the last, so player is always the most recently created one.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		File dir = new File(content.SAVEDIR);
		dir.mkdirs();
		// Clearing the folder keeps files saved by an earlier test from making a title look
		// already downloaded.
		for (File file : dir.listFiles()) {
			file.delete();
		}
	}

	static void stop() {
		server.stop(0);
	}

	static void serve(String title, String body) {
		served.put(Utils.getMD5Str(title) + ".mp3", body.getBytes());
	}

	/** Serves body in chunks, with no length, and breaks the connection after it unless whole. */
	static void serve(String title, String body, boolean whole) {
		serve(title, body);
		chunked.put(Utils.getMD5Str(title) + ".mp3", whole);
	}

	static File saved(String fileName, String body) throws Exception {
		File file = new File(content.SAVEDIR + fileName);
		Files.write(file.toPath(), body.getBytes());
		return file;
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	static DataSource playing() {
		// Running the main looper lets the prepare and start callbacks run before the state is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		return player.getDataSource();
	}

	/** Presses a dialog button; the dialog runs its listener on the main thread. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View row(ListView list, int position) {
		// Builds a fresh row view, with nothing to recycle, for that position; it need not be a
		// row on screen.
		return list.getAdapter().getView(position, null, list);
	}

	static void tap(ListView list, int position) {
		list.performItemClick(row(list, position), position, position);
	}

	static ListView list(Activity activity) {
		return activity.findViewById(R.id.listView1);
	}

	/** Takes the most recent start of a screen, or null. */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the last tap started, checking that it is of that class. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent next = next();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// The activity is built from the started intent itself, so its extras reach it.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Taps a player's download button on a saved title, confirms, and takes the download's toast. */
	static String downloadAgain(Activity ui, String title) throws Exception {
		ui.findViewById(R.id.downbutton).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定重新下载" + title + "吗？", shadowOf(ask).getTitle().toString());
		press(ask, AlertDialog.BUTTON_POSITIVE);
		return awaitToast();
	}

	/** Waits for a background task's toast, running the main thread meanwhile, and takes it. */
	static String awaitToast() throws Exception {
		// Polls up to 1000 times at 10 ms, about 10 s in all, because the toast comes from a
		// worker thread's result posted to the main thread.
		for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String text = ShadowToast.getTextOfLatestToast();
		// Reset so that the next wait sees only a new toast.
		ShadowToast.reset();
		return text;
	}
}
