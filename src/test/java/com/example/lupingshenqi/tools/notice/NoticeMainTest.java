/*
 * Covers the notification tools, opened through NoticeHarness with open type 1. Each test taps a
 * button of the posted notice, hands the resulting service starts back with deliver, and reads the
 * next notice's layout, texts and visibility. The record test chains a permission grant, a
 * countdown, ticking, stopping and the return to the main notice.
 */
package com.example.lupingshenqi.tools.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.compat.Compatibility;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.example.lupingshenqi.ProjectionConsent;
import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.settings.ToolsActivity;
import com.example.lupingshenqi.tools.ScreenRecorderTest;
import com.example.lupingshenqi.utils.mediarecorder.RequestSRCPerActivity;
import com.example.lupingshenqi.utils.screenshots.RequestScreenshotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NoticeMainTest extends NoticeHarness {
	@Test
	public void openToolsShowsTheToolsScreen() {
		// The main notice is posted first; opening the tools screen does not replace it.
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
		tap(R.id.open_tool);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(ToolsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
	}

	@Test
	public void clearKillsBackgroundAppsAndToastsTheResult() throws Exception {
		ActivityManager.RunningAppProcessInfo idle = new ActivityManager.RunningAppProcessInfo("idle", 2, new String[]{"com.example.idle"});
		idle.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Collections.singletonList(idle));
		// Remembered so the loop below waits for one new toast instead of any earlier one.
		int toasts = ShadowToast.shownToastCount();
		tap(R.id.close_tool);
		// Polls for up to 250 × 20 ms = 5 s of real time, advancing 200 ms of looper time on each
		// pass.
		for (int i = 0; i < 250 && ShadowToast.shownToastCount() == toasts; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		}
		assertEquals("com.example.idle", shadowOf(am).getBackgroundPackage());
		// Robolectric's free memory does not move, so the toast tells that none was freed.
		assertEquals(app.getString(R.string.alert_no_memory_released), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void screenshotIsTakenOneSecondLater() throws Exception {
		tap(R.id.image_take);
		// At 900 ms no screenshot has started yet; the real sleep gives any asynchronous start
		// time to appear before that is checked.
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		Thread.sleep(200);
		assertNull(shadowOf(app).getNextStartedActivity());
		// The last 100 ms reaches the one-second delay, after which the screenshot activity starts
		// asynchronously and is polled for up to 5 s.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent started = null;
		for (int i = 0; i < 250 && started == null; i++) {
			Thread.sleep(20);
			started = shadowOf(app).getNextStartedActivity();
		}
		assertEquals(RequestScreenshotActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void speedNeedsRoot() {
		// Without root the speed button leaves the main notice in place.
		tap(R.id.root_turn_low);
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
	}

	@Test
	@Config(shadows = ScreenRecorderTest.SurfaceEncoder.class)
	public void recordStartsTicksStopsWithTheSavedToastAndGoesBack() throws Exception {
		// 1 << 20 blocks of 4096 bytes is 4 GiB, above the low-space warning.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 20, 1 << 20);
		ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(1 << 17, 1 << 17, (in, out) -> out.put(in)));
		tap(R.id.record_screen);
		// The record notice replaces the main one and starts at 00:00 with stop_record shown.
		assertEquals(R.layout.notice_layout_record, posted.contentView.getLayoutId());
		assertEquals("00:00", text(R.id.playing_time));
		assertTrue(visible(R.id.stop_record));

		tap(R.id.stop_record);
		grantScreenCapture(shadowOf(app).getNextStartedActivity());
		// Covers the 3-second countdown and the ticking that follows, after which the timer reads
		// 00:02.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		Compatibility.clearOverrides();
		// Picks up the notices the service reposted while the looper ran.
		deliver();
		assertEquals("00:02", text(R.id.playing_time));
		// While recording, start_record is shown and stop_record hidden.
		assertTrue(visible(R.id.start_record));
		assertFalse(visible(R.id.stop_record));

		// Stop saves the video; the saved recording goes back to the main notice.
		tap(R.id.start_record);
		// The save finishes off the main thread, so this polls for up to 500 × 20 ms = 10 s for
		// the main notice to come back.
		for (int i = 0; i < 500 && posted.contentView.getLayoutId() != R.layout.notice_layout_main; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
			deliver();
		}
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
		assertTrue(ShadowToast.showedToast(app.getString(R.string.video_saved)));

		// Opening the record notice and closing it without recording also returns to the main
		// notice.
		tap(R.id.record_screen);
		tap(R.id.close_record);
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
	}

	/**
	 * Plays the system's consent screen: answers the capture request with a projection token.
	 */
	private void grantScreenCapture(Intent consent) {
		assertEquals(RequestSRCPerActivity.class.getName(), consent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(RequestSRCPerActivity.class, consent).setup().get();
		// Gives the activity half a second to ask for the system's capture dialog.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		ProjectionConsent.allowWithoutCallback();
		// A RESULT_OK answer carrying grant's projection data; the StringBuilder that receives the
		// logged calls is not checked here.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, ProjectionConsent.grant(new StringBuilder()));
	}
}
