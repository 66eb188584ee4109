package com.example.lupingshenqi.views;

/**
 * Told by LetterListView which letter the finger is on.
 */
public interface LetterChangeListener {
	public void onLetterChanged(String letter);
}
