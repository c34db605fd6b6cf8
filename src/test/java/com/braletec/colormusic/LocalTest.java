/*
 * Drives the local ringtone screens through the UI. setUp starts the fixture and saves two .mp3
 * files and one .txt file, so the list should show just the two. Directory order is not fixed, so
 * names are compared as a set or read from the rows. The tests cover opening the player, deleting
 * on a confirmed long press, stepping between files, and setting or downloading again from the
 * local player.
 */
package com.braletec.colormusic;

import static com.braletec.colormusic.Host.awaitToast;
import static com.braletec.colormusic.Host.downloadAgain;
import static com.braletec.colormusic.Host.follow;
import static com.braletec.colormusic.Host.list;
import static com.braletec.colormusic.Host.next;
import static com.braletec.colormusic.Host.playing;
import static com.braletec.colormusic.Host.press;
import static com.braletec.colormusic.Host.read;
import static com.braletec.colormusic.Host.row;
import static com.braletec.colormusic.Host.saved;
import static com.braletec.colormusic.Host.serve;
import static com.braletec.colormusic.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The local ringtones: home, the local entry, a row, then the local player. */
@RunWith(RobolectricTestRunner.class)
public class LocalTest {

	@Before
	public void setUp() throws Exception {
		Host.start();
		// Each body is distinct, so a later download can be checked by content.
		saved("a.mp3", "a");
		saved("b.mp3", "b");
		// A file that is not .mp3, which the list must leave out.
		saved("c.txt", "c");
	}

	@After
	public void tearDown() {
		Host.stop();
	}

	private ListView local() {
		// Each call opens a new home screen and follows the local entry, row 0.
		ListView home = list(Robolectric.buildActivity(MainsUI.class).setup().get());
		tap(home, 0);
		return list(follow(LocMusicListUI.class));
	}

	private static String fileName(ListView list, int position) {
		// Reads the name from a built row instead of assuming an order.
		return ((LocalMusicItem) row(list, position)).getFileName();
	}

	private static DataSource file(String fileName) {
		// The data source the player should use for a saved file.
		return DataSource.toDataSource(content.SAVEDIR + fileName);
	}

	@Test
	public void listShowsTheMp3FilesAndOpensThePlayer() {
		ListView list = local();
		assertEquals(2, list.getAdapter().getCount());
		Set<String> names = new HashSet<String>();
		names.add(fileName(list, 0));
		names.add(fileName(list, 1));
		assertEquals(Set.of("a.mp3", "b.mp3"), names);
		tap(list, 1);
		LocMusicPlayerUI player = follow(LocMusicPlayerUI.class);
		// The player receives the tapped position and that row's file name.
		assertEquals(1, player.getIntent().getIntExtra("index", -1));
		assertEquals(fileName(list, 1), player.getIntent().getStringExtra("name"));

		for (File file : new File(content.SAVEDIR).listFiles()) {
			file.delete();
		}
		// With the folder itself gone, the list still opens, only empty.
		new File(content.SAVEDIR).delete();
		assertEquals(0, list(Robolectric.buildActivity(LocMusicListUI.class).setup().get()).getAdapter().getCount());
	}

	/** Holds a finger on a row past the long-press time, then lifts it. */
	private static void longPress(ListView list, int position) {
		// getChildAt needs rows laid out on screen, unlike row(), because the touch must land on a
		// real view.
		View row = list.getChildAt(position);
		float x = row.getLeft() + row.getWidth() / 2f;
		float y = row.getTop() + row.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// One second of main-thread time passes the long-press delay, so the long click fires
		// before the lift.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The lift at 1000 ms must not also count as a tap.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longPressDeletesOnlyWhenConfirmed() {
		ListView list = local();
		String name = fileName(list, 0);
		longPress(list, 0);
		assertNull("lifting the finger opens no player", next());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要删除吗", shadowOf(ask).getTitle().toString());
		press(ask, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(new File(content.SAVEDIR + name).exists());

		// The second try calls the long-click listener directly, with no touch.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(content.SAVEDIR + name).exists());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// The adapter drops the deleted row, leaving only the other file.
		assertEquals(1, list.getAdapter().getCount());
		assertFalse(name.equals(fileName(list, 0)));
	}

	@Test
	public void playerStepsThroughTheListAndStopsAtItsEnds() {
		ListView list = local();
		String first = fileName(list, 0);
		String second = fileName(list, 1);
		tap(list, 0);
		LocMusicPlayerUI ui = follow(LocMusicPlayerUI.class);
		// Each step starts playback of the new file; playing() also checks that it has started.
		assertEquals(file(first), playing());
		ui.findViewById(R.id.next).performClick();
		assertEquals(file(second), playing());
		ui.findViewById(R.id.next).performClick();
		// At the last file, next shows an end toast instead of moving on.
		assertEquals("已到最后一首铃声", ShadowToast.getTextOfLatestToast());
		ui.findViewById(R.id.prev).performClick();
		assertEquals(file(first), playing());
		ui.findViewById(R.id.prev).performClick();
		// At the first file, prev shows the start toast instead of moving back.
		assertEquals("已到第一首铃声", ShadowToast.getTextOfLatestToast());
		ui.findViewById(R.id.next).performClick();
		assertEquals(file(second), playing());
		// After several preparations one tick a second remains: paused, the time blinks each second.
		View time = ui.findViewById(R.id.currenttime);
		ui.findViewById(R.id.pause).performClick();
		int shown = time.getVisibility();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Comparing with the value before the wait proves a tick ran, whichever state the blink
		// started in.
		assertNotEquals(shown, time.getVisibility());
	}

	@Test
	public void playerSetsAndDownloadsAgainTheSameFile() throws Exception {
		ListView list = local();
		tap(list, 0);
		LocMusicPlayerUI ui = follow(LocMusicPlayerUI.class);
		ui.findViewById(R.id.next).performClick();
		// The adapter's static data gives the name the player now holds, index 1 after one next.
		String name = LocMusicAdapter.getDatas().get(1).getFileName();
		ui.findViewById(R.id.summitButton).performClick();
		// The name keeps ".mp3" and that file exists, so SetAudioTask registers it without
		// downloading.
		assertEquals("设置铃声成功", awaitToast());
		assertNotNull(Settings.System.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.RINGTONE));
		assertEquals(new File(content.SAVEDIR + name).getAbsolutePath(), shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));

		// Dropping the four characters of ".mp3" gives the title the server keys by, e.g. "b.mp3"
		// becomes "b".
		String title = name.substring(0, name.length() - 4);
		serve(title, "served");
		assertEquals("下载铃声成功", downloadAgain(ui, title));
		// The download writes over the same file that the list shows.
		assertEquals("served", read(new File(content.SAVEDIR + name)));
	}
}
