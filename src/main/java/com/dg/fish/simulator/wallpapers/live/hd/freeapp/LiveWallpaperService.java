/*
 * Wallpaper service that writes preference defaults from R.xml.preferences before the Unity
 * wallpaper service starts.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {
	@Override
	public void onCreate() {
		// false leaves values already stored untouched.
		PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

		super.onCreate();
	}
}
