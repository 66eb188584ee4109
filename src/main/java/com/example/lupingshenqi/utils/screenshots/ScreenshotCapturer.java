/*
 * Base for the two capture paths. createScreenshot picks ScreenShotFor21 on API 21 and up, or
 * LegacyScreenshot below that. doScreenshot starts a thread that reads display metrics and calls
 * startScreenShot. Each subclass then writes a JPEG to tempPath and calls processCapture.
 * processCapture either opens ScreenshotActivity with the temp and destination paths, or saves a
 * copy itself and posts a notification. Toasts go through the handler so they can be shown from
 * worker threads.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.ScreenshotActivity;
import com.example.lupingshenqi.activities.usercenter.MyScreenshotsActivity;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 这里处理不同版本的截图事务
 * 
 */

public abstract class ScreenshotCapturer {

	private static String TAG = ScreenshotCapturer.class.getName();

	public abstract void startScreenShot(final int screenWidth,
			final int screenHeight, final int density);

	public ScreenshotCapturer(Context context, Handler handler,
			ScreenshotCallback callback) {
		this.context = context;
		this.handler = handler;
		// Every capture by this instance writes to this same temp file name, so each new capture
		// overwrites the previous one.
		tempPath = CommonHelper.getAdaptivePath(this.context,".tmp.jpg",false);
		prefs = new PrefsHelper(this.context);
		this.callback = callback;
	}

	public static ScreenshotCapturer createScreenshot(Context context,
													  Handler handler, ScreenshotCallback callback) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new ScreenShotFor21(context, handler, callback);
		} else {	
			return new LegacyScreenshot(context, handler, callback);
		} 
	}

	// Processes the captured temp image
	final void processCapture() {
		String time = CommonHelper.getCurrentTimeStamp();
		// The destination name is the current timestamp plus ".jpg", for example
		// "<timestamp>.jpg".
		String desPath = CommonHelper.getAdaptivePath(this.context,time + ".jpg",false);
		int rotation = CommonHelper.getDisplayRotation(this.context);
		Log.v("TAG1", "rotation:" + rotation+ " mTempPath: "+this.tempPath);
		// Any stored value other than "front", including the default "back", takes the direct-save
		// branch.
		String startupChoice = prefs.getString("screen_popup_method", "back");
		if (startupChoice.equals("front")) {
			Intent intent = new Intent(context, ScreenshotActivity.class);
			intent.putExtra("src_path", tempPath);// 临时截图路径
			intent.putExtra("des_path", desPath); // 我们自己图片路径
			intent.putExtra("rotation", rotation);// 转向
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intent);
		} else {// 直接保存图片，不进行新页面的处理
			// Polls every 500 ms until the temp file exists and is not empty. There is no timeout,
			// so the calling thread stays blocked until then.
			for (;;) {// 等待临时截图文件写入
				File file = new File(tempPath);
				if (!file.exists() || file.length() <= 0) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				} else {
					// decodeFile returns null when the file cannot be decoded, for example a
					// partly written image. That leads to the failure toast below.
					Bitmap bitmap = BitmapFactory.decodeFile(tempPath);
					// The temp file goes, and the saved toast and notification are shown, only
					// once the image is written. Otherwise the failure toast is shown.
					boolean saved = false;
					if (bitmap == null) {
						Log.i(TAG, "text:" + "bp is null");
					} else {
						Matrix matrix = new Matrix();
						// Only captures below API 21 are rotated by the display rotation. On API
						// 21 and up the matrix stays identity.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
							matrix.preRotate(rotation);
						}
						Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
								bitmap.getHeight(), matrix, true);
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(desPath);
							// The copy is written at quality 80. saved stays false if opening the
							// file fails or compress returns false.
							saved = rotated.compress(Bitmap.CompressFormat.JPEG, 80, fos);
						} catch (Exception e) {
							// saving failed
						} finally {
							if (fos != null) {
								try {
									fos.close();
								} catch (IOException e) {
								}
							}
						}
						if (saved) {
							// The temp file is deleted only after a successful save.
							new File(tempPath).delete();
						}
					}
					if (!saved) {
						ToastUtils.postToast(handler, context, context.getString(R.string.open_screen_capture_failed), Toast.LENGTH_LONG);
						break;
					}
					ToastUtils.postToast(handler,context,context.getString(R.string.screen_capture_save_ok), Toast.LENGTH_LONG);
					String title = context.getString(R.string.app_name);
					// desPath is formatted into the screen_capture_save_ok string, so the
					// notification shows where the file went.
					String text = context.getString(R.string.screen_capture_save_ok, desPath);
					String tickerText = context.getString(R.string.screen_capture_save_ok_target);

					((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(3);
					Notification notification = new NotificationCompat.Builder(context).build();
					notification.tickerText = title;
					notification.icon = R.drawable.ic_launcher;
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					notification.tickerText = tickerText;
					Intent intent = new Intent(context, MyScreenshotsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Tapping the notification opens MyScreenshotsActivity. FLAG_UPDATE_CURRENT
					// reuses any existing pending intent with request code 0.
					notification.setLatestEventInfo(context, title, text,
							PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
					((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(3, notification);
					break;
				}
			}
		}
	}

	final void showToast(String tips) {
		ToastUtils.postToast(handler, this.context, tips, Toast.LENGTH_LONG);
	}
	protected Context context;
	protected Handler handler;
	protected String tempPath;
	private PrefsHelper prefs;
	protected ScreenshotCallback callback;


	public void doScreenshot() {// 这里是开启线程进行图片的获取
		// Returns at once. All capture work happens on the new thread through ScreenshotStarter.
		new Thread(new ScreenshotStarter(this)).start();

	}

}
