package com.example.lupingshenqi.tools.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.example.lupingshenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** Runs with the su stand-in on the PATH: the speed tool needs root. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSpeedRootTest extends NoticeHarness {
	@Test
	public void counterSetsTheSpeedOfTheAppInFront() throws Exception {
		ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo("game", 2, new String[]{"com.example.game"});
		game.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		// The test registers only this one process, as foreground, so it is the app in front whose
		// package the tool must target.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(game));

		tap(R.id.root_turn_low);
		assertEquals(R.layout.notice_layout_counter, posted.contentView.getLayoutId());
		assertEquals("0.0", text(R.id.precision_num_change));
		tap(R.id.num_plus);
		assertEquals("1.0", text(R.id.precision_num_change));
		// Plus took 0.0 to 1.0, but after the number is tapped, minus takes 1.0 to 0.9. Tapping
		// the number therefore makes the next step a tenth.
		tap(R.id.precision_num_change);
		tap(R.id.num_reduce);
		assertEquals("0.9", text(R.id.precision_num_change));

		tap(R.id.start_root);
		assertTrue(visible(R.id.stop_root));
		tap(R.id.stop_root);
		assertTrue(visible(R.id.start_root));
		File log = new File(app.getFilesDir(), "speedman.log");
		// The log gets one line per command, in order: the speed 0.9 on start and normal on stop,
		// both for the front package.
		assertEquals(Arrays.asList("com.example.game speed 0.9", "com.example.game normal"), Files.readAllLines(log.toPath()));

		tap(R.id.close_root);
		assertEquals(R.layout.notice_layout_main, posted.contentView.getLayoutId());
	}
}
