/*
 * Runnable started by doScreenshot on its own thread. It reads width, height and density from the
 * context's display metrics and passes them to startScreenShot, and does nothing when the context
 * is null.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.util.DisplayMetrics;

final class ScreenshotStarter implements Runnable {

	ScreenshotStarter(ScreenshotCapturer screenShot) {
		this.screenshot = screenShot;
	}

	@Override
	public final void run() {
		if (null == screenshot.context) {
			return;
		}
		// These metrics follow the current orientation, so width and height swap in landscape.
		DisplayMetrics metrics = screenshot.context.getResources()
				.getDisplayMetrics();
		screenshot.startScreenShot(metrics.widthPixels, metrics.heightPixels,
				metrics.densityDpi);
	}

	private ScreenshotCapturer screenshot;
}
