/*
 * Runs on the capturer's handler after ProjectionCallback has set up the virtual display. It
 * notifies the callback, reads the latest frame from the shared ScreenShotFor21's image reader
 * through reflection, and turns plane 0 into a bitmap. It writes that bitmap as a JPEG to tempPath
 * and hands off to processCapture. Whatever the outcome, the finally block closes the stream,
 * recycles the bitmap, closes the image, releases the virtual display and stops the projection, so
 * a new projection must be granted for the next shot.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.example.lupingshenqi.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 这里是截屏成功后的事务操作处理
 *
 */
@SuppressLint("NewApi")
final class DelayedCapture implements Runnable {

	DelayedCapture(ProjectionCallback projectionCallback) {
		this.projectionCallback = projectionCallback;
	}

	@Override
	public final void run() {
		ScreenShotFor21 screenShot = this.projectionCallback.screenShot;
		if (screenShot.callback != null) {
			screenShot.callback.onCapture();
		}

		Object image = null;

		Bitmap bitmap = null;
		FileOutputStream fos = null;

		try {
			// acquireLatestImage returns null when no frame has reached the reader yet. In that
			// case nothing is saved and no toast is shown, but the cleanup in finally still runs.
			image = screenShot.imageReader.getClass().getMethod("acquireLatestImage")
					.invoke(screenShot.imageReader);
			if (image != null) {

				final Object[] planes = (Object[]) image.getClass().getMethod("getPlanes")
						.invoke(image);

				Class<?> planeClass = Class.forName("android.media.Image$Plane");

				final Object plane = planes[0];

				final ByteBuffer buffer = (ByteBuffer) planeClass.getMethod("getBuffer")
						.invoke(plane);

				final int pixelStride = Integer.parseInt(planeClass.getMethod("getPixelStride")
						.invoke(plane).toString());

				// Rows in the buffer can be wider than the screen. For example, a row stride of
				// 4352 bytes, a pixel stride of 4 and a width of 1080 give 4352 - 4320 = 32 bytes
				// of padding per row.
				int rowPadding = (Integer.parseInt(planeClass.getMethod("getRowStride")
						.invoke(plane).toString()) - pixelStride * screenShot.screenWidth);

				// The padding is added as extra pixels, here 32 / 4 = 8, making a 1088-wide
				// bitmap. copyPixelsFromBuffer needs the bitmap's byte size to match the padded
				// buffer layout.
				bitmap = Bitmap.createBitmap(screenShot.screenWidth + rowPadding / pixelStride,
						screenShot.screenHeight, Bitmap.Config.ARGB_8888);

				bitmap.copyPixelsFromBuffer(buffer);

				// crop the row padding off
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, screenShot.screenWidth,
						screenShot.screenHeight, null, true);

				fos = new FileOutputStream(screenShot.tempPath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				// processCapture runs on this same handler thread, so in its save mode any polling
				// or saving blocks that thread until it finishes.
				screenShot.processCapture();
			}
		}
		catch (final Exception ex) {
			ex.printStackTrace();
			// Reflection failures and exceptions thrown inside processCapture both end up here as
			// the failure toast.
			screenShot.showToast(screenShot.context.getString(R.string.open_screen_capture_failed));
		}
		finally {
			if (fos != null) {
				try {
					fos.close();
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}

			if (bitmap != null) {
				bitmap.recycle();
			}

			if (image != null) {
				try {

					image.getClass().getMethod("close").invoke(image);
				}
				catch (Exception e) {
				}
			}

			// Each release step swallows its own exception, so one failing step does not skip the
			// ones after it.
			if (screenShot.virtualDisplay != null) {
				try {
					screenShot.virtualDisplay.getClass().getMethod("release")
							.invoke(screenShot.virtualDisplay);
				}
				catch (Exception e) {
				}
			}

			if (screenShot.mediaProjection != null) {
				try {
					screenShot.mediaProjection.getClass().getMethod("stop")
							.invoke(screenShot.mediaProjection);
				}
				catch (Exception e) {
				}
			}
		}
	}

	private ProjectionCallback projectionCallback;
}
