package com.example.lupingshenqi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's default preferences, or a named preferences file. Between
 * startListening and stopListening every changed key goes to the added PrefsListeners.
 */
public final class PrefsHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final SharedPreferences preferences;
	private final List<PrefsListener> listeners = new ArrayList<PrefsListener>();

	public PrefsHelper(Context context) {
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public PrefsHelper(Context context, String name) {
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public final void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public final boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public final void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	/**
	 * Writes at once, unlike putBoolean which writes in the background.
	 */
	public final void commitBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public final void addListener(PrefsListener listener) {
		listeners.add(listener);
	}

	/**
	 * The preferences hold their listeners weakly, so this helper must stay referenced while it
	 * listens.
	 */
	public final void startListening() {
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	public final void stopListening() {
		preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		for (PrefsListener listener : listeners) {
			listener.onKeyChanged(key);
		}
	}
}
