/*
 * Stand-in for the Unity live-wallpaper plug-in, which no registry serves: a WallpaperService
 * whose engine draws nothing, where the real plug-in runs the Unity player.
 */
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

public class UnityWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}
}
