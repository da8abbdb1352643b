/*
 * Checks that the manifest exposes LiveWallpaperService to the wallpaper system with
 * SettingsActivity as its settings screen. It also checks that creating the service writes default
 * preferences without replacing stored ones. Values are read from the default shared preferences,
 * with keys taken from string resources.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/**
	 * Returns null for an absent key, so a missing default fails the equality check instead of
	 * throwing.
	 */
	private String get(int keyId) {
		return prefs.getString(app.getString(keyId), null);
	}

	@Test
	public void wallpaperSystemFindsServiceWhichSeedsDefaultsAndGivesEngine() throws Exception {
		// GET_META_DATA is needed so WallpaperInfo can read the wallpaper's metadata, which is
		// where the settings activity name comes from.
		ResolveInfo wallpaper = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);

		assertEquals(LiveWallpaperService.class.getName(), wallpaper.serviceInfo.name);
		assertEquals(SettingsActivity.class.getName(),
				new WallpaperInfo(app, wallpaper).getSettingsActivity());

		// create() runs onCreate, which is where the defaults are expected to be written.
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();

		assertEquals("1", get(R.string.pref_graphics_quality_key));
		assertEquals("30", get(R.string.pref_frames_per_second_key));
		assertNotNull(service.onCreateEngine());
	}

	@Test
	public void createKeepsValueAlreadySet() {
		// The literal key must match pref_frames_per_second_key. commit() writes it synchronously
		// before the service starts, so "60" survives while the unset quality key still gets "1".
		prefs.edit().putString("frames_per_second", "60").commit();

		Robolectric.buildService(LiveWallpaperService.class).create();

		assertEquals("60", get(R.string.pref_frames_per_second_key));
		assertEquals("1", get(R.string.pref_graphics_quality_key));
	}
}
