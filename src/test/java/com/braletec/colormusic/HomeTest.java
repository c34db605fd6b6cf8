/*
 * Checks that home lists eight entries whose types run 1, -10, then 2 to 7, with backgrounds
 * alternating from the first row. It also checks that the app made the ringtone folder and that
 * each entry opens its own screen.
 */
package com.braletec.colormusic;

import static com.braletec.colormusic.Host.follow;
import static com.braletec.colormusic.Host.list;
import static com.braletec.colormusic.Host.row;
import static com.braletec.colormusic.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.aldaza.content.content;
import com.aldaza.widget.MainButton;
import com.ringdroid.RingdroidSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The home screen and its entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeListsTheEntriesInOrderAndMakesTheFolder() {
		ListView home = list(Robolectric.buildActivity(MainsUI.class).setup().get());
		int[] types = { 1, -10, 2, 3, 4, 5, 6, 7 };
		assertEquals(types.length, home.getAdapter().getCount());
		for (int i = 0; i < types.length; i++) {
			MainButton entry = (MainButton) row(home, i);
			assertEquals(types[i], entry.getType());
			// Even positions take itembg1 and odd ones itembg2, so row 1 (type -10) gets itembg2.
			assertEquals(i % 2 == 0 ? R.drawable.itembg1 : R.drawable.itembg2,
					shadowOf(entry.getBackground()).getCreatedFromResId());
		}
		// The application's onCreate has made this folder by the time the activity exists.
		assertTrue(new File(content.SAVEDIR).isDirectory());
	}

	@Test
	public void eachEntryOpensItsScreen() {
		ListView home = list(Robolectric.buildActivity(MainsUI.class).setup().get());
		tap(home, 0);
		follow(LocMusicListUI.class);
		tap(home, 1);
		// Row 1 opens the ringdroid picker as a content request.
		assertEquals(Intent.ACTION_GET_CONTENT, follow(RingdroidSelectActivity.class).getIntent().getAction());
		for (int i = 2; i < 8; i++) {
			tap(home, i);
			// Rows 2 to 7 all open the category list with the row position as its type extra; row
			// 5, for instance, gives type 5.
			assertEquals(i, follow(MusicListUI.class).getIntent().getIntExtra("type", 0));
		}
	}
}
