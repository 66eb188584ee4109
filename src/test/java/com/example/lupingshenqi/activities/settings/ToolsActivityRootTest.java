/*
 * Runs the start path that checks for root through the su command, on a host where that command
 * can run. Clicking the status row shows a countdown dialog while the check runs off the main
 * thread. The loop sleeps and drains the main looper until the activity finishes or twenty seconds
 * pass. It then checks that the desktop service was started and that the file was made executable.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.dialog.CountdownDialog;
import com.example.lupingshenqi.services.DesktopService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Runs with the su stand-in on the PATH. */
@RunWith(RobolectricTestRunner.class)
public class ToolsActivityRootTest {
	@Test
	public void rootStartChecksRootThroughSuThenStartsService() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		activity.findViewById(R.id.tools_tv_description).performClick();
		CountdownDialog dialog = activity.countdownDialog;
		assertTrue(dialog.isShowing());

		// The cap makes a stuck shell fail the assertion below rather than hang the run.
		long end = System.currentTimeMillis() + 20000;
		while (!activity.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		assertFalse(dialog.isShowing());
		ToolsActivityTest.startedService(app, DesktopService.class);
		// chmod 755 ran through the root shell.
		assertTrue(new File(app.getFilesDir(), "speedman").canExecute());
	}
}
