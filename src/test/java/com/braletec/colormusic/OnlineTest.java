/*
 * Drives the online ringtone screens against the local server from Host. A category is reached
 * through home, where the row position equals the category type; the player is opened directly
 * with a name extra. The tests cover title truncation and opening a title with and without a
 * network. They also cover streaming versus playing a saved copy, downloads with whole, chunked
 * and broken transfers, and which defaults a submit sets.
 */
package com.braletec.colormusic;

import static com.braletec.colormusic.Host.awaitToast;
import static com.braletec.colormusic.Host.downloadAgain;
import static com.braletec.colormusic.Host.follow;
import static com.braletec.colormusic.Host.list;
import static com.braletec.colormusic.Host.next;
import static com.braletec.colormusic.Host.playing;
import static com.braletec.colormusic.Host.read;
import static com.braletec.colormusic.Host.row;
import static com.braletec.colormusic.Host.saved;
import static com.braletec.colormusic.Host.serve;
import static com.braletec.colormusic.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.utils.Utils;
import com.aldaza.widget.MusicPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The online ringtones: home, a category, a title, then the player and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
	/**
	 * The first title of category 4, which the opening test relies on.
	 */
	private static final String TITLE = "一束花";

	@Before
	public void setUp() throws Exception {
		Host.start();
	}

	@After
	public void tearDown() {
		Host.stop();
	}

	/** Home, then the category of that type. */
	private ListView category(int type) {
		ListView home = list(Robolectric.buildActivity(MainsUI.class).setup().get());
		tap(home, type);
		return list(follow(MusicListUI.class));
	}

	private MusicPlayerUI player(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerUI.class).putExtra("name", name);
		return Robolectric.buildActivity(MusicPlayerUI.class, intent).setup().get();
	}

	private static String setting(String name) {
		return Settings.System.getString(RuntimeEnvironment.getApplication().getContentResolver(), name);
	}

	@Test
	public void categoryListsItsTitlesInOrderCutToTen() {
		ListView titles = category(2);
		// The expected titles come from Datas.getByType, in the order the screen must show them.
		List<String> expected = Datas.getByType(2);
		assertEquals(expected.size(), titles.getAdapter().getCount());
		for (int i = 0; i < expected.size(); i++) {
			String title = expected.get(i);
			TextView text = row(titles, i).findViewById(R.id.textView1);
			// A title over ten characters shows its first ten and "...", so "love at ga..." keeps
			// exactly ten.
			assertEquals(title.length() > 10 ? title.substring(0, 10) + "..." : title, text.getText().toString());
		}
		assertEquals("love at ga...", ((TextView) row(titles, 0).findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void titleOpensThePlayerOnlineOrWhenSaved() throws Exception {
		ListView titles = category(4);
		tap(titles, 0);
		assertEquals(TITLE, next().getStringExtra("name"));

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app's online check false.
		shadowOf(cm).setActiveNetworkInfo(null);
		tap(titles, 0);
		// Offline with nothing saved, the tap only toasts and starts nothing.
		assertEquals("请检查你的网络,该铃声不存在", ShadowToast.getTextOfLatestToast());
		assertNull(next());
		ShadowToast.reset();
		tap(titles, 0);
		// The shadow clock does not move between the two taps, so the second falls inside the 3 s
		// window.
		assertEquals("toasts at most once in 3 s", 0, ShadowToast.shownToastCount());

		// A saved copy, named title plus ".mp3", lets the title open offline.
		saved(TITLE + ".mp3", "mp3");
		tap(titles, 0);
		assertEquals(TITLE, follow(MusicPlayerUI.class).getIntent().getStringExtra("name"));
	}

	@Test
	public void playerPlaysTheSavedCopyElseStreamsAndPauses() throws Exception {
		MusicPlayerUI ui = player(TITLE);
		// Nothing is saved, so the player streams from the server under the md5 name.
		assertEquals(DataSource.toDataSource(content.dataserver + Utils.getMD5Str(TITLE) + ".mp3"), playing());
		// The shadow media duration of 5000 ms is 5 s, shown as "00:05".
		assertEquals("00:05", ((TextView) ui.findViewById(R.id.totaltime)).getText().toString());
		MusicPlayer view = ui.findViewById(R.id.player);
		ImageButton pause = view.findViewById(R.id.pause);
		pause.performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, Host.player.getState());
		// While paused, the button shows the play icon.
		assertEquals(android.R.drawable.ic_media_play, shadowOf(pause.getDrawable()).getCreatedFromResId());
		pause.performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, Host.player.getState());
		SeekBar bar = view.findViewById(R.id.progress);
		// Seeking to 2000 ms and then letting 1 s of playback pass shows 2 + 1 = 3 s.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2000, true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:03", ((TextView) ui.findViewById(R.id.currenttime)).getText().toString());
		// Back releases the player (END state) and closes the screen.
		ui.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, Host.player.getState());
		assertTrue(ui.isFinishing());

		File file = saved(TITLE + ".mp3", "mp3");
		player(TITLE);
		// With a saved copy, the player uses the file path instead of the server.
		assertEquals(DataSource.toDataSource(file.getPath()), playing());
	}

	@Test
	public void downloadSavesTheServersFileAndAsksBeforeAgain() throws Exception {
		serve(TITLE, "served");
		MusicPlayerUI ui = player(TITLE);
		ui.findViewById(R.id.downbutton).performClick();
		assertEquals("下载铃声成功", awaitToast());
		// The download is saved under the title, not under the md5 name the server uses.
		File file = new File(content.SAVEDIR + TITLE + ".mp3");
		assertEquals("served", read(file));

		// This time the transfer is chunked with no length; the confirm dialog appears because the
		// file now exists.
		serve(TITLE, "served again", true);
		assertEquals("下载铃声成功", downloadAgain(ui, TITLE));
		assertEquals("served again", read(file));
		// A transfer cut short leaves no file that could pass for the ringtone.
		serve(TITLE, "cut", false);
		assertEquals("下载铃声失败", downloadAgain(ui, TITLE));
		assertFalse(file.exists());

		player("思念").findViewById(R.id.downbutton).performClick();
		// "思念" is not served, so the server answers 404 and the download fails.
		assertEquals("下载铃声失败", awaitToast());
	}

	@Test
	public void submitSetsTheCheckedKindsOnly() throws Exception {
		File file = saved(TITLE + ".mp3", "mp3");
		// With no button toggled only the ringtone kind is set, and the saved file is used without
		// a download.
		player(TITLE).findViewById(R.id.summitButton).performClick();
		assertEquals("设置铃声成功", awaitToast());
		ContentValues registered = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.getInsertStatements().get(0).getContentValues();
		assertEquals(file.getAbsolutePath(), registered.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(registered.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		String ringtone = setting(Settings.System.RINGTONE);
		// The setting holds the media store row's content URI.
		assertTrue(ringtone, ringtone.startsWith("content://"));
		assertNull(setting(Settings.System.NOTIFICATION_SOUND));
		assertNull(setting(Settings.System.ALARM_ALERT));

		serve("思念", "served");
		MusicPlayerUI ui = player("思念");
		// Each button toggles its kind: ringtone goes off, alarm goes on, and notification stays
		// off.
		ui.findViewById(R.id.ringtonesButton).performClick();
		ui.findViewById(R.id.alarmsButton).performClick();
		ui.findViewById(R.id.summitButton).performClick();
		assertEquals("设置铃声成功", awaitToast());
		// The name has no ".mp3" and no such file existed, so SetAudioTask downloaded it first.
		assertEquals("served", read(new File(content.SAVEDIR + "思念.mp3")));
		// The ringtone is unchanged because its kind was unchecked.
		assertEquals(ringtone, setting(Settings.System.RINGTONE));
		assertNull(setting(Settings.System.NOTIFICATION_SOUND));
		String alarm = setting(Settings.System.ALARM_ALERT);
		// A second insert makes its own row, so the alarm URI differs from the ringtone's.
		assertTrue(alarm, alarm.startsWith("content://") && !alarm.equals(ringtone));

		player("断肠").findViewById(R.id.summitButton).performClick();
		// "断肠" is neither saved nor served, so the download inside the task fails.
		assertEquals("设置铃声失败", awaitToast());
	}
}
