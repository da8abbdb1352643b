/*
 * Opens ListMoreGames as soon as it is created and, while in the foreground, forwards each changed
 * default-preference key to the wallpaper. The listener is added in onResume and removed in
 * onPause, so changes reach the wallpaper only while this activity is in front.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

/**
 * Opens the more-games list and, while resumed, forwards preference
 * changes to the Unity live wallpaper.
 */
public class SettingsActivity extends Activity {
	private SharedPreferences mDefaultPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, ListMoreGames.class));

	}


	@Override
	protected void onResume() {
		super.onResume();

		// Sent on every resume, before the listener is attached.
		LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();

		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mDefaultPreferences.registerOnSharedPreferenceChangeListener(this.mOnSharedPreferenceChangeListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mDefaultPreferences.unregisterOnSharedPreferenceChangeListener(this.mOnSharedPreferenceChangeListener);
		// Because onCreate launched the list, this pause normally comes as soon as the list covers
		// the activity, so the activity finishes at that point.
		finish();
	}

	private final SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
		}
	};
}
