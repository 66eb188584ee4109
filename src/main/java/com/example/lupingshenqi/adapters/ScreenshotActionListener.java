/*
 * Callbacks that ScreenshotAdapter's row buttons fire to delete or open one screenshot.
 */
package com.example.lupingshenqi.adapters;

import com.example.lupingshenqi.bean.UserScreenshotsBean;

public interface ScreenshotActionListener {
	void onScreenshotDelete(UserScreenshotsBean bean);

	void onScreenshotOpen(UserScreenshotsBean bean);
}
