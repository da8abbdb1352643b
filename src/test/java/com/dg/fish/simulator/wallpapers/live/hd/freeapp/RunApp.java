package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: does the host's part in Robolectric, the way Android starts the app.
 * Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();

		// The wallpaper system finds the service by its action, binds it and asks it for an engine.
		ResolveInfo resolved = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		WallpaperInfo info = new WallpaperInfo(app, resolved);
		WallpaperService service = Robolectric.buildService(
				Class.forName(resolved.serviceInfo.name).asSubclass(WallpaperService.class)).create().get();
		System.out.println("Wallpaper engine: " + service.onCreateEngine());
		System.out.println("Preferences: " + PreferenceManager.getDefaultSharedPreferences(app).getAll());

		// The picker's Settings opens the activity that the wallpaper's description names.
		ActivityController<? extends Activity> settings = Robolectric.buildActivity(
				Class.forName(info.getSettingsActivity()).asSubclass(Activity.class)).setup();
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString(app.getString(R.string.pref_frames_per_second_key), "60").commit();

		// The activity it starts covers it.
		Intent next = shadowOf(settings.get()).getNextStartedActivity();
		settings.pause();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Screen: " + screen.getClass().getSimpleName()
				+ ", title: " + ((TextView) screen.findViewById(R.id.title)).getText());
		ListView list = screen.findViewById(R.id.list_book);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.appname);
			System.out.println("  row " + i + ": " + name.getText());
		}

		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LiveWallpaperUnity")) {
			System.out.println("Log " + item.tag + ": " + item.msg);
		}
	}
}
