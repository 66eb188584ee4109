package com.example.lupingshenqi.utils.screenshots;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.BuildProp;

/**
 * Android 5.0以下的处理
 * 
 */
public final class LegacyScreenshot extends ScreenshotCapturer {

	public LegacyScreenshot(Context context, Handler handler,
			ScreenshotCallback callback) {
		super(context, handler, callback);

	}

	/**
	 * 处理手机开始截图的方法
	 */
	@SuppressLint("NewApi")
	@Override
	public final void startScreenShot(final int screenWidth,
			final int screenHeight, final int density) {
		// The callback fires before the capture.
		if (this.callback != null) {
			this.callback.onCapture();
		}

		// processCapture runs only when captureScreen returns true, and it then waits for the
		// file at tempPath.
		if (BuildProp.captureScreen(this.context, this.tempPath)) {//这里保存得到的图片到本地
			processCapture();
		} else {
			showToast(this.context.getString(R.string.open_screen_capture_failed));
		}
	}
}
