package com.example.lupingshenqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * App data kept in the "local_file" preferences: the video folder ("local_video") and every
 * folder chosen before it, the tools open type, one-time flags, app start markers and the network
 * state that NetworkUtils writes.
 */
public final class ActivityDataUtils {

	static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("local_file", Context.MODE_PRIVATE);
	}

	public static void registerOnSharedPreferenceChangeListener(Context context, String name, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
	}

	public static void unregisterOnSharedPreferenceChangeListener(Context context, String name, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Listens for the network state kept under "new_work_state_".
	 */
	public static void registerNetWork(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		getPrefs(context).registerOnSharedPreferenceChangeListener(listener);
	}

	public static void unregisterNetWork(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		getPrefs(context).unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * The folder new videos go to, ending in "/". Until one is chosen it is the default folder.
	 */
	public static String getLocalVideoPath(Context context) {
		return getPrefs(context).getString("local_video", CommonHelper.getDefaultVideoPath(context));
	}

	/**
	 * The path is also added to the folders that getLocalVideoPaths lists.
	 */
	public static void setLocalVideoPath(Context context, String path) {
		Set<String> paths = new HashSet<String>(getPrefs(context).getStringSet("local_video_paths", new HashSet<String>()));
		paths.add(path);
		getPrefs(context).edit().putString("local_video", path).putStringSet("local_video_paths", paths).apply();
	}

	/**
	 * Every folder ever chosen for videos, plus the current one, so videos saved in earlier
	 * folders are still found.
	 */
	public static List<String> getLocalVideoPaths(Context context) {
		List<String> paths = new ArrayList<String>(getPrefs(context).getStringSet("local_video_paths", new HashSet<String>()));
		String current = getLocalVideoPath(context);
		if (!paths.contains(current)) {
			paths.add(current);
		}
		return paths;
	}

	/**
	 * 0 opens the tools as a floating window, 1 through the notification bar.
	 */
	public static int getToolsOpenType(Context context) {
		return getPrefs(context).getInt("tools_open_type", 0);
	}

	public static void setToolsOpenType(Context context, int type) {
		getPrefs(context).edit().putInt("tools_open_type", type).apply();
	}

	/**
	 * True once the bundled executables have been unpacked.
	 */
	public static boolean isParseFile(Context context) {
		return getPrefs(context).getBoolean("parse_file", false);
	}

	public static void setParseFile(Context context) {
		getPrefs(context).edit().putBoolean("parse_file", true).apply();
	}

	/**
	 * True until setShowLocalVideoNotice records that the notice was shown.
	 */
	public static boolean isShowLocalVideoNotice(Context context) {
		return getPrefs(context).getBoolean("show_local_video_notice", true);
	}

	public static void setShowLocalVideoNotice(Context context) {
		getPrefs(context).edit().putBoolean("show_local_video_notice", false).apply();
	}

	/**
	 * Records that the user has been told the speed can be slowed.
	 */
	public static void noticeCanSlowSpeed(Context context) {
		getPrefs(context).edit().putBoolean("notice_can_slow_speed", true).apply();
	}

	/**
	 * True while one of the app's screens is in front.
	 */
	public static void setAppStart(Context context, boolean start) {
		getPrefs(context).edit().putBoolean("app_start", start).apply();
	}

	public static void setOpenAppTime(Context context) {
		getPrefs(context).edit().putLong("open_app_time", System.currentTimeMillis()).apply();
	}
}
