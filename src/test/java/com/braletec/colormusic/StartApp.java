/*
 * Prints the home entries instead of asserting anything. The image lookups show which drawable
 * each entry's header and caption views were set from.
 */
package com.braletec.colormusic;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.aldaza.widget.MainButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainsUI under Robolectric, Android's host here, and prints the home entries,
 * one line an entry: its type, then its header and caption images. Not a test; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainsUI home = Robolectric.buildActivity(MainsUI.class).setup().get();
		ListView list = home.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			MainButton entry = (MainButton) adapter.getView(i, null, list);
			// One line per entry, tab-separated: type, header image name, caption image name.
			System.out.println(entry.getType() + "\t" + image(entry, R.id.imageitem) + "\t" + image(entry, R.id.textitem));
		}
	}

	private static String image(MainButton entry, int id) {
		ImageView view = entry.findViewById(id);
		// The shadow recalls the resource id the drawable came from, and getResourceEntryName
		// turns that id into its name without package or type.
		return entry.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
	}
}
