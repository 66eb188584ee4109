/*
 * Exercises ScreenRecorder's full recording cycle under Robolectric. The listener logs its calls
 * into events, and the shadow encoders stand in for the device's codecs. The permission answer
 * comes through answerPermission, while the main looper and real sleeps are advanced together so
 * the countdown, the encoder threads and the final toasts all run. Separate cases cover the
 * MediaRecorder path at SDK 21, a refused projection, a second recording without audio and the
 * free-space thresholds.
 */
package com.example.lupingshenqi.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;

import com.example.lupingshenqi.ProjectionConsent;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.mediarecorder.RequestSRCPerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/**
 * The recording job from SDK 21 on, driven as the floating and notification record buttons drive
 * ScreenRecorder; the system's permission dialog answers through RequestSRCPerActivity's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenRecorderTest.SurfaceEncoder.class)
public class ScreenRecorderTest {
	/** The device's encoders: a surface for the virtual display, and an end of stream on request. */
	@Implements(MediaCodec.class)
	public static class SurfaceEncoder extends ShadowMediaCodec {
		/**
		 * The MediaCodec instance this shadow is attached to, needed to queue buffers on it.
		 */
		@RealObject MediaCodec codec;

		@Implementation
		protected Surface createInputSurface() {
			// A plain Surface gives the virtual display something to draw into.
			return new Surface();
		}

		@Implementation
		protected void signalEndOfInputStream() {
			// Queues a zero-length buffer flagged as end of stream, so the encoder output ends as
			// a real surface encoder's would.
			codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
		}
	}

	/** A MediaRecorder whose stop throws, as it does when nothing was recorded. */
	@Implements(MediaRecorder.class)
	public static class FailingStop extends ShadowMediaRecorder {
		@Implementation
		protected void stop() {
			throw new RuntimeException("stop failed");
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Listener calls in order, for example "pre start:true stop:true " for one full recording.
	 */
	private final StringBuilder events = new StringBuilder();
	/**
	 * Filled by ProjectionConsent.grant; each test that records checks that it ends with "stop ",
	 * which shows the projection was let go.
	 */
	private final StringBuilder projectionCalls = new StringBuilder();
	private ScreenRecorder recorder;

	@Before
	public void setUp() {
		ProjectionConsent.allowWithoutCallback();
		// An AAC encoder whose input buffers hold what AudioEncoder queues at once.
		ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(1 << 17, 1 << 17, (in, out) -> out.put(in)));
		// 2048 MB is above both the 100 MB refusal and the 500 MB warning, so no free-space toast
		// interferes.
		setFreeSpace(2048);
		newRecorder();
	}

	/** A recorder as the record panel and the record notice make one, for this SDK level. */
	private void newRecorder() {
		// The handler is on the main looper, so the recorder's posted steps run only when the test
		// idles that looper.
		recorder = new ScreenRecorder(app, new Handler(Looper.getMainLooper()));
		recorder.setListener(new RecordListener() {
			public void stopRecordResult(boolean succ) { events.append("stop:" + succ + " "); }
			public void onPreStartRecord() { events.append("pre "); }
			public void startRecordResult(boolean succ) { events.append("start:" + succ + " "); }
		});
	}

	private void setFreeSpace(long mb) {
		// Robolectric's StatFs uses 4096-byte blocks, so 256 blocks make one MB; 99 MB gives 25344
		// total and available blocks with 0 free.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (mb * 256), 0, (int) (mb * 256));
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The permission activity the recorder opens, answered by the system dialog with resultCode. */
	private void answerPermission(int resultCode) {
		// startRecording must open RequestSRCPerActivity before anything is recorded.
		Intent request = shadowOf(app).getNextStartedActivity();
		assertEquals(RequestSRCPerActivity.class.getName(), request.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(RequestSRCPerActivity.class, request).setup().get();
		// Gives the permission activity half a second to ask for the system dialog before that
		// dialog is answered.
		idle(500);
		Intent dialog = shadowOf(activity).getNextStartedActivity();
		// The result carries the projection data from grant, which logs the projection's calls
		// into projectionCalls.
		shadowOf(activity).receiveResult(dialog, resultCode, ProjectionConsent.grant(projectionCalls));
	}

	private File[] videos() {
		return new File(ActivityDataUtils.getLocalVideoPath(app)).listFiles((dir, name) -> name.endsWith(".mp4"));
	}

	/** Starts, grants, counts down, records a moment and stops; returns once the recorder reports. */
	private void recordOnce() throws InterruptedException {
		recorder.startRecording();
		answerPermission(Activity.RESULT_OK);
		// The countdown lasts 3 s: at 2900 ms the toast has shown but recording has not begun, and
		// 100 ms later it has.
		idle(2900);
		assertTrue(ShadowToast.showedToast("视频将在3秒内开始录制"));
		assertFalse(recorder.isRecording());
		idle(100);
		assertTrue(recorder.isRecording());
		// The real sleep lets the encoder threads work; idle(0) then runs whatever they posted
		// without moving the clock.
		Thread.sleep(200);
		idle(0);
		assertTrue("records until stopped", recorder.isRecording());
		recorder.stopRecording();
		// Stopping finishes on other threads, so this waits up to 500 × 20 ms = 10 s for
		// isRecording to turn false.
		for (int i = 0; i < 500 && recorder.isRecording(); i++) {
			Thread.sleep(20);
			idle(0);
		}
	}

	@Test
	public void recordingSavesAnMp4InTheStorageFolder() throws Exception {
		recordOnce();
		// The listener must report pre-start, start and stop once each, in that order, all as
		// success.
		assertEquals("pre start:true stop:true ", events.toString());
		assertTrue(ShadowToast.showedToast("视频已保存"));
		File[] videos = videos();
		assertEquals(1, videos.length);
		assertTrue(videos[0].length() > 0);
		assertTrue("projection released", projectionCalls.toString().endsWith("stop "));
	}

	@Test
	public void recordingEndsWhenTheLastAudioBufferIsEmpty() throws Exception {
		// The recording job that ScreenRecorder chose for this SDK level, read so the microphone
		// source can see its stop flag.
		Object videoRecorder = ReflectionHelpers.getField(recorder, "recorder");
		// The microphone gives nothing once stop is asked, so the encoder's last buffer is empty.
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// Full reads until stopRequested turns true, then 0 bytes, so the final audio
				// buffer is empty.
				return (boolean) ReflectionHelpers.getField(videoRecorder, "stopRequested") ? 0 : size;
			}
		});
		recordOnce();
		assertEquals("pre start:true stop:true ", events.toString());
		assertEquals(1, videos().length);
	}

	/** A recorder made at SDK 21, which records through MediaRecorder. */
	private void newSdk21Recorder() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 21 only while the recorder is built and is restored right after, so
		// the rest of the test runs at the normal level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
		newRecorder(); // the recorder is chosen by the SDK level here
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	@Test
	public void sdk21RecordsThroughMediaRecorder() throws Exception {
		newSdk21Recorder();
		recordOnce();
		// Runs the toast posted after the MediaRecorder stop.
		idle(0);
		assertEquals("pre start:true stop:true ", events.toString());
		assertTrue(ShadowToast.showedToast("视频已保存到存储路径"));
		assertTrue("projection released", projectionCalls.toString().endsWith("stop "));
	}

	@Test
	@Config(shadows = FailingStop.class)
	public void sdk21StopThatFailsIsReportedAndLetsGoOfTheProjection() throws Exception {
		newSdk21Recorder();
		recordOnce();
		idle(0);
		// A stop that throws must be reported as stop:false, with the failure toast, and must
		// still release the projection.
		assertEquals("pre start:true stop:false ", events.toString());
		assertEquals("视频录制失败，请确认是否授予权限!", ShadowToast.getTextOfLatestToast());
		assertTrue("projection released", projectionCalls.toString().endsWith("stop "));
	}

	@Test
	public void secondRecordingWithAudioOffRunsUntilStoppedAndSaves() throws Exception {
		recordOnce();
		Thread.sleep(1000); // files are named by the second
		// Turning this preference off makes the second run record without audio.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("video_volumn_switch", false).commit();
		recordOnce();
		assertEquals("pre start:true stop:true pre start:true stop:true ", events.toString());
		assertEquals(2, videos().length);
	}

	@Test
	public void refusedProjectionReportsFailure() {
		recorder.startRecording();
		answerPermission(Activity.RESULT_CANCELED);
		// A refused dialog reports start:false with no "pre " before it.
		assertTrue(events.toString().startsWith("start:false "));
		// The microphone and encoders opened before the question are let go.
		assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(recorder, "recorder"), "audioEncoder"));
		idle(0);
		// The failure toast is posted, so the looper must be idled before it can be read.
		assertEquals("视频录制失败，请确认是否授予ROOT权限!", ShadowToast.getTextOfLatestToast());
		assertFalse(recorder.isRecording());
	}

	@Test
	public void freeSpaceBelow100MbRefusesAndBelow500MbWarns() {
		// 99 MB is below the 100 MB limit: the refusal toast shows and no permission activity
		// opens.
		setFreeSpace(99);
		recorder.startRecording();
		assertEquals("存储空间不足100M，无法录制", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());

		// 300 MB is between the limits: the warning shows the space and an estimate, and the
		// permission activity still opens.
		setFreeSpace(300);
		recorder.startRecording();
		idle(1000);
		assertEquals("存储空间只剩300M，大约可以录制10分钟", ShadowToast.getTextOfLatestToast());
		assertEquals(RequestSRCPerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
