/*
 * Drives the auto-start feature end to end. The app's launch starts IdentifyService, and the
 * settings screen opens the auto-start list, which is grouped by initial letter. Switching an app
 * on there makes the service start DesktopService only when that app's process is in the
 * foreground. Tests share the package helpers and read section headers from the laid-out list
 * rows.
 */
package com.example.lupingshenqi.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.settings.AutoStartActivity;
import com.example.lupingshenqi.activities.settings.SettingActivity;
import com.example.lupingshenqi.utils.struct.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IdentifyServiceTest {
	@Test
	public void appSwitchedOnIsSavedAndStartsToolsWhenInFront() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Starting the application alone must already have queued a start of IdentifyService.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(IdentifyService.class.getName(), started.getComponent().getClassName());
		// The service is built from that same intent, so its handler runs on the looper the test
		// advances.
		IdentifyService service = Robolectric.buildService(IdentifyService.class, started).create().get();
		PackageInfo pkg = install("com.demo.game", "Game");
		ListView list = openAutoStart();
		// letter index: Game first under G, then 录屏神器 under L
		assertEquals(pkg.packageName, ((AppInfo) list.getItemAtPosition(0)).packageName);
		// Letter headers come from the labels, so "Game" sits under G and this app's own label
		// under L.
		assertEquals("G", header(list, pkg.packageName));
		assertEquals("L", header(list, app.getPackageName()));
		// The row view is tagged with its package name, and clicking it switches auto-start on for
		// that app.
		list.findViewWithTag(pkg.packageName).performClick();
		// running behind another app: nothing starts; once in front the tools start
		RunningAppProcessInfo game = new RunningAppProcessInfo("game", 4321, new String[] {pkg.packageName});
		// Cached importance means the game is running but behind another app.
		game.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(ActivityManager.class));
		am.setProcesses(Collections.singletonList(game));
		// Advancing the handler's clock by two seconds runs the service's pending checks without
		// real waiting.
		shadowOf(service.messageHandler.getLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(app).getNextStartedService());
		game.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		am.setProcesses(Collections.singletonList(game));
		shadowOf(service.messageHandler.getLooper()).idleFor(Duration.ofSeconds(3));
		// Once the game reports foreground importance, the next check starts DesktopService.
		assertEquals(DesktopService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void namesWithoutALetterComeFirst() throws Exception {
		install("com.demo.apple", "Apple");
		install("com.demo.eclair", "Éclair");
		install("com.demo.oko", "Öko");
		ListView list = openAutoStart();
		assertEquals("com.demo.eclair", ((AppInfo) list.getItemAtPosition(0)).packageName);
		assertEquals("com.demo.oko", ((AppInfo) list.getItemAtPosition(1)).packageName);
		assertEquals("A", header(list, "com.demo.apple"));
	}

	/**
	 * Registers a package whose label is the given text with the shadow package manager, so the
	 * auto-start list sees it like an installed app.
	 */
	private static PackageInfo install(String packageName, String label) {
		PackageInfo pkg = new PackageInfo();
		pkg.packageName = packageName;
		pkg.applicationInfo = new ApplicationInfo();
		pkg.applicationInfo.packageName = pkg.packageName;
		pkg.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
		return pkg;
	}

	/** Opens the auto-start list from the settings screen and waits for it to load. */
	private static ListView openAutoStart() throws InterruptedException {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// In this settings screen, the row with this id opens AutoStartActivity.
		settings.findViewById(R.id.setting_layout_show_touches).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		AutoStartActivity autoStart = Robolectric.buildActivity(AutoStartActivity.class, intent).setup().get();
		ListView list = (ListView) autoStart.findViewById(R.id.auto_start_app_lv);
		// The list loads asynchronously, so this polls for up to 250 × 20 ms = 5 s, idling the
		// main looper each time so posted results reach the adapter.
		for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A layout pass is needed for the rows to exist, since findViewWithTag only searches
		// created child views.
		list.layout(0, 0, 480, 800);
		return list;
	}

	private static String header(ListView list, String packageName) {
		// The tagged view sits two levels below the row view that holds the letter title.
		View row = (View) list.findViewWithTag(packageName).getParent().getParent();
		return ((TextView) row.findViewById(R.id.id_item_title)).getText().toString();
	}
}
