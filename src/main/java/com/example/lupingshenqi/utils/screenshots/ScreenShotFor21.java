/*
 * Capture path for API 21 and up, run through reflection. startScreenShot stores the screen size,
 * raises ProjectionHolder's start count, registers a ProjectionCallback and launches
 * RequestScreenshotActivity. Once permission is granted, the callback calls setupVirtualDisplay,
 * which mirrors the screen into a one-image RGBA ImageReader, and DelayedCapture later reads that
 * image. The package-private fields are the state these classes share.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Surface;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.mediarecorder.ProjectionHolder;

import java.lang.reflect.Method;

/**
 * 这个类是用来处理Android 5.0以上的截图 提取到的图片保存，图片处理过程
 * 
 */

public class ScreenShotFor21 extends ScreenshotCapturer {
	/**
	 * mediaProjection is set by ProjectionCallback.onProjectionReady. imageReader and
	 * virtualDisplay are created here, and DelayedCapture later closes or releases them.
	 */
	Object mediaProjection = null;
	Object imageReader;
	Object virtualDisplay = null;
	int screenWidth;
	int screenHeight;
	private int screenDensity;

	@SuppressLint("NewApi")
	public ScreenShotFor21(Context context, Handler handler,
			ScreenshotCallback callback) {
		super(context, handler, callback);
	}

	@SuppressLint("NewApi")
	final boolean setupVirtualDisplay() {
		try {
			
			Class<?> imageReaderClass = Class
					.forName("android.media.ImageReader");
			// The reader holds at most 1 image and has the same size as the virtual display.
			// DelayedCapture's crop to screenWidth x screenHeight depends on this.
			imageReader = imageReaderClass.getDeclaredMethod("newInstance",
					int.class, int.class, int.class, int.class).invoke(
					imageReaderClass, screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);

			Surface surface = (Surface) imageReaderClass.getMethod("getSurface")
					.invoke(imageReader);

			Class<?> callbackClass = Class
					.forName("android.hardware.display.VirtualDisplay$Callback");

			Method createVirtualDisplayMethod = mediaProjection.getClass()
					.getMethod("createVirtualDisplay", String.class,
							int.class, int.class, int.class, int.class,
							Surface.class, callbackClass, Handler.class);

			// The mirror flag is read from DisplayManager's static field through reflection
			// instead of being written as a constant.
			int VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR = Integer
					.parseInt(SystemTools.getStaticFieldObject
							("android.hardware.display.DisplayManager","VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR").toString());
			// The display is named "dbsq" and is created with no display callback and no handler.
			virtualDisplay = createVirtualDisplayMethod.invoke(mediaProjection, "dbsq",
					screenWidth, screenHeight, screenDensity, VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface,null,null);
			return true;
		}
		catch (Exception e) {
			// Any reflection failure ends up here, and ProjectionCallback then shows the failure
			// toast.
			return false;
		}
		
	}

	/**
	 * Used both when the request is made in ScreenCaptureRequester and when the result is matched
	 * in RequestScreenshotActivity.
	 */
	public final static int RECORDER_REQUEST_CODE = 1;

	@Override
	public void startScreenShot(int screenWidth, int screenHeight, int density) {
		// These must be set before permission is granted, because setupVirtualDisplay reads them.
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;
		this.screenDensity=density;
		ProjectionHolder.incrementStartCount();
		ProjectionHolder.setListener(new ProjectionCallback(this));
		Intent intent = new Intent(context, RequestScreenshotActivity.class);
		// NEW_TASK is required when an activity is started from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
