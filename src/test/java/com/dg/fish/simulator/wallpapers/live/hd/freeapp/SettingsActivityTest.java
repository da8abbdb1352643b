/*
 * Checks that SettingsActivity launches the more-games list as soon as it is set up. It also
 * checks that it forwards preference changes to the wallpaper's events proxy only while resumed.
 * Forwarded events are observed as the messages logged under the LiveWallpaperUnity tag.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private final SharedPreferences prefs =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/** What the wallpaper was told, as the Unity stand-in logs it. */
	private static List<String> wallpaperEvents() {
		// Messages keep log order, so comparing lists checks both the order and the count of
		// events.
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LiveWallpaperUnity")) {
			events.add(item.msg);
		}
		return events;
	}

	@Test
	public void opensMoreGamesAndForwardsChangesWhileResumed() {
		ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();

		assertEquals(ListMoreGames.class.getName(),
				shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
		prefs.edit().putString("graphics_quality", "2").commit();
		// The trigger event comes first because it is sent during setup; the change message names
		// the key but not the new value.
		assertEquals(List.of("preferencesActivityTriggered", "preferenceChanged: graphics_quality"), wallpaperEvents());
	}

	@Test
	public void pauseFinishesAndStopsForwarding() {
		ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();

		// The edit after pause must leave the log unchanged, so pause is expected both to finish
		// the activity and to stop listening.
		settings.pause();
		prefs.edit().putString("graphics_quality", "2").commit();

		assertTrue(settings.get().isFinishing());
		assertEquals(List.of("preferencesActivityTriggered"), wallpaperEvents());
	}
}
