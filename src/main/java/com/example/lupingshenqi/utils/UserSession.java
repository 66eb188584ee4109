package com.example.lupingshenqi.utils;

import android.content.Context;

/**
 * The signed-in user, kept under "user_id" in the "user_session" preferences. The id is "" while
 * nobody is signed in.
 */
public final class UserSession {
	private static UserSession instance;
	private final PrefsHelper prefs;

	private UserSession(Context context) {
		prefs = new PrefsHelper(context, "user_session");
	}

	public static synchronized UserSession getInstance(Context context) {
		if (instance == null) {
			instance = new UserSession(context.getApplicationContext());
		}
		return instance;
	}

	public final String getUserId() {
		return prefs.getString("user_id", "");
	}
}
