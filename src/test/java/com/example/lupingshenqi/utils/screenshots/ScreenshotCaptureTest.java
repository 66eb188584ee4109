/*
 * Exercises the screenshot button of the notification tools. ask() sends the tool intent, starts
 * DesktopService with it by hand, and polls until the capture thread opens
 * RequestScreenshotActivity. capture() then answers that activity's request with a projection
 * token, reaches the ScreenShotFor21 through ProjectionHolder's static listener, and paints the
 * virtual display green. The tests check the saved image, notification 3 and its intent, the
 * failure toasts, and the front preview activity. Every test expects the storage folder dir to
 * start empty.
 */
package com.example.lupingshenqi.utils.screenshots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.compat.Compatibility;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.View;

import com.example.lupingshenqi.ProjectionConsent;
import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.ScreenshotActivity;
import com.example.lupingshenqi.activities.usercenter.MyScreenshotsActivity;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.mediarecorder.ProjectionHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/**
 * The screenshot button of the notification tools, through the projection consent to the saved
 * image. The test plays the system: it grants consent with a projection token and draws the
 * screen into the virtual display's surface.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotCaptureTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final File dir = new File(CommonHelper.getAdaptivePath(app, "", false));

	@After
	public void tearDown() {
		// Clears any compatibility-change overrides set during a test, so they do not carry into
		// the next one.
		Compatibility.clearOverrides();
	}

	@Test
	public void backSaveWritesTheScreenIntoTheStorageFolder() throws Exception {
		capture();
		String[] saved = dir.list();
		// One capture leaves exactly one file in the folder.
		assertEquals(1, saved.length);
		Bitmap image = BitmapFactory.decodeFile(new File(dir, saved[0]).getPath());
		assertEquals(320, image.getWidth());
		assertEquals(470, image.getHeight());
		// The centre pixel (160, 235) must be green; the delta of 8 allows for JPEG loss.
		assertEquals(255, Color.green(image.getPixel(160, 235)), 8);
		assertEquals(0, Color.red(image.getPixel(160, 235)), 8);

		// Notification 3 is posted when the save succeeds. Its content intent opens the screenshot
		// list.
		Notification done = shadowOf((NotificationManager) app.getSystemService("notification")).getNotification(3);
		done.contentIntent.send();
		assertEquals(MyScreenshotsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backSaveThatCannotWriteSaysSoAndKeepsTheCapture() throws Exception {
		// Folders stand where the images of the next half minute would be written.
		SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMdd_HHmmss");
		for (int s = 0; s < 30; s++) {
			// Each folder is named yyyyMMdd_HHmmss plus .jpg, one for each second of the next 30.
			// Whatever timestamped name the save picks in that window is already taken by a
			// directory, so the write fails.
			new File(dir, stamp.format(new Date(System.currentTimeMillis() + s * 1000L)) + ".jpg").mkdirs();
		}
		capture();
		// Lets the failure toast posted to the main looper run before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.open_screen_capture_failed), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((NotificationManager) app.getSystemService("notification")).getNotification(3));
		// The capture file .tmp.jpg still exists after the failed save.
		assertTrue(new File(dir, ".tmp.jpg").exists());
	}

	@Test
	public void frontPreviewSavesAndItsPanelOpensAndCloses() throws Exception {
		// With the "front" popup method, the capture opens ScreenshotActivity as a preview, and
		// the test reads the saved path from that intent.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("screen_popup_method", "front").commit();
		capture();
		Intent preview = shadowOf(app).getNextStartedActivity();
		ScreenshotActivity activity = Robolectric.buildActivity(ScreenshotActivity.class, preview).setup().get();
		File saved = new File(preview.getStringExtra("des_path"));
		assertEquals(dir, saved.getParentFile());
		assertEquals(320, BitmapFactory.decodeFile(saved.getPath()).getWidth());

		View panel = activity.findViewById(R.id.screenshot_panel_layout);
		activity.findViewById(R.id.screenshot_show_button).performClick();
		assertTrue(panel.isShown());
		// Back first hides the open panel without finishing the activity; only the close view
		// finishes it.
		activity.onBackPressed();
		assertFalse(panel.isShown());
		activity.findViewById(R.id.screenshot_close_view).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refusedConsentSavesNothing() throws Exception {
		RequestScreenshotActivity activity = ask();
		// Answers the consent request as a refusal, with no data intent.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		// Runs the delayed work on the main looper for 2 s, so the refusal toast appears and no
		// save is queued later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(0, dir.list().length);
		assertEquals(app.getString(R.string.close_screen_capture), ShadowToast.getTextOfLatestToast());
	}

	/** Presses the notification's screenshot button and returns the consent screen it opens. */
	private RequestScreenshotActivity ask() throws Exception {
		ProjectionConsent.allowWithoutCallback();
		ActivityDataUtils.setToolsOpenType(app, 1);
		// Clears earlier starts so that getNextStartedService returns the start made by the notice
		// intent.
		shadowOf(app).clearStartedServices();
		SystemTools.createNoticeIntent40(app).send();
		// Sending the PendingIntent only records the service start; the test builds DesktopService
		// with that intent and runs startCommand itself.
		Robolectric.buildService(DesktopService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The capture starts on a thread of its own.
		Intent request = null;
		// Polls up to 500 × 10 ms = 5 s, since the activity is started from another thread.
		for (int i = 0; i < 500 && request == null; i++) {
			Thread.sleep(10);
			request = shadowOf(app).getNextStartedActivity();
		}
		// setup() runs the lifecycle, during which the activity starts the consent request that
		// the tests then answer.
		RequestScreenshotActivity activity = Robolectric.buildActivity(RequestScreenshotActivity.class, request).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return activity;
	}

	/** Grants consent as the system does, then shows a green screen on the virtual display. */
	private void capture() throws Exception {
		RequestScreenshotActivity activity = ask();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				ProjectionConsent.grant(new StringBuilder()));

		// Reads ProjectionHolder's private static listener; its screenShot holds the virtual
		// display that the capture reads from.
		ScreenShotFor21 shot = ((ProjectionCallback) ReflectionHelpers.getStaticField(ProjectionHolder.class, "listener")).screenShot;
		Surface screen = ((VirtualDisplay) shot.virtualDisplay).getSurface();
		// Drawing with lockHardwareCanvas needs the NATIVE graphics mode set on the class.
		Canvas canvas = screen.lockHardwareCanvas();
		canvas.drawColor(Color.GREEN);
		screen.unlockCanvasAndPost(canvas);
		// Idles for 1 s so the frame is picked up and the save or the failure handling runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
