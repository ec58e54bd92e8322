package com.lorrilio.myapplock.config;

import android.graphics.Color;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * App-wide values shared by the screens, the lock service and the ad host.
 */
public class AppConstants {
	/**
	 * This is read once, when the class loads. The device SDK level cannot change while the
	 * process runs.
	 */
	public static final int sdkVersion = Build.VERSION.SDK_INT;

	/** Packages unlocked since the screen came on; cleared on screen-off so they lock again. */
	public static final Set<String> unlockedApps = new HashSet<>();

	/** True while this app has handed the user to a chooser or the store; the lock service waits. */
	public static boolean isExternalLaunch = false;

	/**
	 * Ad host (AdsActivity): whether an ad screen is in progress, ads shown today (adsShownToday), the
	 * daily cap (dailyAdLimit), the day of the month (lastAdDay) and the time (lastAdTime) of the last ad.
	 */
	public static boolean isAdShowing = false;
	/**
	 * These counters are plain statics, so they reset to their start values whenever the process
	 * restarts.
	 */
	public static int adsShownToday = 0;
	public static int dailyAdLimit = 3;
	/**
	 * A day of the month runs from 1 to 31, so the starting 0 never equals a real day.
	 */
	public static int lastAdDay = 0;
	public static long lastAdTime = 0;

	/** Background colours of the notes, indexed by Note.getColorIndex(). */
	public static final List<Integer> colorPalette = Arrays.asList(
			Color.parseColor("#FFFFFF"), Color.parseColor("#FFF59D"), Color.parseColor("#FFCC80"),
			Color.parseColor("#EF9A9A"), Color.parseColor("#CE93D8"), Color.parseColor("#90CAF9"),
			Color.parseColor("#A5D6A7"), Color.parseColor("#B0BEC5"));
}
