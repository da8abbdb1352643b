/*
 * Stand-in for the Unity live-wallpaper plug-in, which no registry serves: the events proxy
 * writes one log line per event, where the real plug-in hands it on to the Unity scene.
 */
package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

public final class LiveWallpaperUnityFacade {
	private static final EventsProxy sEventsProxy = new EventsProxy();

	public static EventsProxy getEventsProxy() {
		return sEventsProxy;
	}

	public static final class EventsProxy {
		private static final String TAG = "LiveWallpaperUnity";

		public void preferencesActivityTriggered() {
			Log.i(TAG, "preferencesActivityTriggered");
		}

		public void preferenceChanged(String key) {
			Log.i(TAG, "preferenceChanged: " + key);
		}
	}
}
