/*
 * Runnable posted by RequestScreenshotActivity.onCreate. It asks the system for screen-capture
 * permission by calling createScreenCaptureIntent on the activity's projectionManager through
 * reflection. It then starts that intent for RECORDER_REQUEST_CODE, and the answer returns in the
 * activity's onActivityResult.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.example.lupingshenqi.utils.mediarecorder.ProjectionHolder;

@SuppressLint("NewApi")
final class ScreenCaptureRequester implements Runnable {

	ScreenCaptureRequester(RequestScreenshotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {// 这里边会启动截图返回的数据信息
		// Works with the incrementStartCount call in ScreenShotFor21.startScreenShot. The
		// permission request is made only when decrementStartCount returns true.
		if (ProjectionHolder.decrementStartCount()) {
			Log.i(RequestScreenshotActivity.TAG,
					"startActivityForResult go here");
			try {

				Intent captureIntent = (Intent) activity.projectionManager
						.getClass()
						.getMethod("createScreenCaptureIntent")
						.invoke(activity.projectionManager);
				activity.startActivityForResult(captureIntent,
						ScreenShotFor21.RECORDER_REQUEST_CODE);
			}
			catch (Exception e) {
				e.printStackTrace();
				Log.i(RequestScreenshotActivity.TAG,
						"Exception: " + e.getMessage());
			}
		}
	}

	private RequestScreenshotActivity activity;
}
