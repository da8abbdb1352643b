/*
 * Checks the more-games list screen under Robolectric: its fullscreen portrait window and title
 * font, the three rows' names and icons in order, the link a tap opens, and what back does. JUnit
 * makes a new instance per test method, so the field initializers give each test its own freshly
 * resumed activity and its list view.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListMoreGamesTest {
	/**
	 * setupActivity drives create, start and resume, so the content view exists before the next
	 * field looks up the list.
	 */
	private final ListMoreGames activity = Robolectric.setupActivity(ListMoreGames.class);
	private final ListView list = activity.findViewById(R.id.list_book);

	@Test
	public void showsRowsInOrderAndTapOpensThatRowsLink() {
		// The flags field is a bit mask, so only the fullscreen bit is tested and other window
		// flags may be set too.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		TextView title = activity.findViewById(R.id.title);
		assertEquals("AGENCYB.TTF", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());

		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		int[] icons = {R.drawable.icon_1, R.drawable.icon_2, R.drawable.icon_3};
		String[] names = {"Rate Us", "New Year 2018 Live Wallpaper", "Aquarium 2018 3D live Wallpaper"};
		for (int i = 0; i < 3; i++) {
			// A null convertView makes the adapter build a new row on each call, so no row is
			// reused across the loop.
			View row = adapter.getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.appname)).getText().toString());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		}

		// Position 1 is the second row, so the opened intent must carry the link at index 1 of
		// apps_package.
		list.performItemClick(null, 1, 1);

		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(activity.apps_package[1], opened.getDataString());
	}

	@Test
	public void tapWithNoAppForLinkDoesNothing() {
		// With this on, starting an activity that nothing resolves throws, so the test passes only
		// if the tap absorbs that failure without starting anything or finishing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		list.performItemClick(null, 0, 0);

		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backFinishes() {
		// Only the key-down event is sent; that alone is expected to finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(activity.isFinishing());
	}
}
