package com.example.lupingshenqi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks. The current state is kept under "new_work_state_" in ActivityDataUtils'
 * preferences, where MediaStatusLayout listens for it.
 */
public final class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Stores and returns 0 without a connection, 1 on Wi-Fi and 2 on any other network.
	 */
	public static int updateNetWorkState(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		int state;
		if (info == null || !info.isConnected()) {
			state = 0;
		} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			state = 1;
		} else {
			state = 2;
		}
		ActivityDataUtils.getPrefs(context).edit().putInt("new_work_state_", state).apply();
		return state;
	}
}
