/*
 * Called just before each capture, on either capture path.
 */
package com.example.lupingshenqi.utils.screenshots;

/**
 * 截屏回调函数
 */
public interface ScreenshotCallback {
	void onCapture();
}
