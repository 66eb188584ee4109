package com.example.lupingshenqi.utils;

/**
 * Told by PrefsHelper, while it listens, of each key written to its preferences.
 */
public interface PrefsListener {
	void onKeyChanged(String key);
}
