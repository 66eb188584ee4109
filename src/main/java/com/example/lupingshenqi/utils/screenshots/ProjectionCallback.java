/*
 * Listener that ScreenShotFor21 registers with ProjectionHolder. When the user grants capture, it
 * stores the media projection on the shared ScreenShotFor21, builds the virtual display and
 * schedules DelayedCapture one second later on that object's handler. A setup failure or a stop
 * only shows a toast.
 */
package com.example.lupingshenqi.utils.screenshots;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.mediarecorder.ProjectionListener;

/**
 * 这个类提供监听功能
 * 
 */
final class ProjectionCallback implements ProjectionListener {

	final ScreenShotFor21 screenShot;

	ProjectionCallback(ScreenShotFor21 screenShot) {
		this.screenShot = screenShot;
	}

	@Override
	public final void onStop() {
		this.screenShot
				.showToast(this.screenShot.context.getString(R.string.close_screen_capture));
	}

	@Override
	public final void onProjectionReady(Object mediaProjection) {
		this.screenShot.mediaProjection = mediaProjection;

		if (this.screenShot.setupVirtualDisplay()) {
			// DelayedCapture reads whatever frame the reader holds after 1000 ms. If none has
			// arrived by then, nothing is saved.
			SystemTools.postDelayedTask(this.screenShot.handler, new DelayedCapture(this), 1000);
		}
		else {
			this.screenShot
					.showToast(this.screenShot.context.getString(R.string.open_screen_capture_failed));
		}
	}
}
