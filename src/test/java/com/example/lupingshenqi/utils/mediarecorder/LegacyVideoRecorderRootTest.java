package com.example.lupingshenqi.utils.mediarecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.ScreenRecorder;
import com.example.lupingshenqi.utils.ActivityDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;

/**
 * Recording below Android 5.0 (Build.VERSION.SDK_INT set to 19): the recorders the desktop service
 * unpacks run through su; stubs/rs and stubs/vexec stand in for them.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyVideoRecorderRootTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Read before setUp overwrites the field, so tearDown can restore it; otherwise later tests in
	 * the same JVM would see level 19.
	 */
	private final int sdk = Build.VERSION.SDK_INT;
	private ScreenRecorder recorder;

	@Before
	public void setUp() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
		Robolectric.buildService(DesktopService.class).create();
		// Reports 1 << 20 total and 1 << 20 available blocks for the data directory, so any
		// free-space check finds room.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 0, 1 << 20);
		recorder = new ScreenRecorder(app, new Handler(Looper.getMainLooper()));
	}

	@After
	public void tearDown() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	/** Records until the recorder has written its file, stops, and returns the file's text. */
	private String record() throws Exception {
		recorder.startRecording();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(recorder.isRecording());
		File dir = new File(ActivityDataUtils.getLocalVideoPath(app));
		for (int i = 0; i < 250 && dir.list((d, name) -> name.endsWith(".mp4")).length == 0; i++) {
			Thread.sleep(20);
		}
		recorder.stopRecording();
		// The i == 0 term makes the loop sleep and idle at least once, even when isRecording is
		// already false, so work posted by the stop, such as the toast, runs before the asserts.
		for (int i = 0; i == 0 || i < 250 && recorder.isRecording(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(recorder.isRecording());
		assertTrue(ShadowToast.showedToast("视频已保存到存储路径"));
		return new String(Files.readAllBytes(dir.listFiles((d, name) -> name.endsWith(".mp4"))[0].toPath()));
	}

	@Test
	public void rootWayRecordsWithRsAndStopsItByDatagram() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("video_rec_way", "video_gpu_2").commit();
		String recorded = record();
		// The assertion message is the whole recorded text, so a failure shows the actual command.
		assertTrue(recorded, recorded.startsWith(new File(app.getFilesDir(), "rs").getPath() + " --encoder hard --av av --width 540 --height 960"));
		// rs has ended on the datagram and let go of its port.
		for (int i = 0; ; i++) {
			try {
				// Binding loopback port 8023 only succeeds after rs has released it; the test
				// retries every 20 ms and fails after 250 retries.
				new DatagramSocket(8023, InetAddress.getLoopbackAddress()).close();
				break;
			} catch (java.net.SocketException e) {
				assertTrue("rs still runs", i < 250);
				Thread.sleep(20);
			}
		}
	}

	@Test
	public void otherWaysRecordWithVexecFollowingTheAudioSwitch() throws Exception {
		// With no way preference set, vexec runs with video_gpu. Turning the audio switch off
		// changes --av to v.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("video_volumn_switch", false).commit();
		String recorded = record();
		// Compares only the part before " --width", so the size arguments are left unchecked.
		assertEquals(new File(app.getFilesDir(), "vexec").getPath() + " --way video_gpu --av v", recorded.substring(0, recorded.indexOf(" --width")));
	}
}
