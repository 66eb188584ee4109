/*
 * Covers the tools screen the app launches into: its rows, the status label that starts and stops
 * the desktop service, a guide dialog chosen by a system property, the open-type choice and the
 * rows that open other screens. Robolectric only records service starts, so startedService scans
 * the recorded intents for one class. Tests that need a live service build it through a
 * ServiceController. The running flag in CommonHelper is static, which is why the @After hook
 * clears it after each test.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.usercenter.MyScreenshotsActivity;
import com.example.lupingshenqi.activities.usercenter.MyVideosActivity;
import com.example.lupingshenqi.application.LuPingShenQiApplication;
import com.example.lupingshenqi.db.DBProvider;
import com.example.lupingshenqi.dialog.PermissionSettingsDialog;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.services.IdentifyService;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
	/** The flag is static: a test that fails with the service up must not hold it for the next. */
	@After
	public void serviceGone() {
		CommonHelper.mServiceRunning = false;
	}

	@Test
	public void launcherOpensWithRowsAndServiceStatus() {
		// These checks confirm the app's own Application and its start-up work ran under the
		// runner: the image loader is initialised and the provider's URI is set.
		assertTrue(RuntimeEnvironment.getApplication() instanceof LuPingShenQiApplication);
		assertTrue(ImageLoader.getInstance().isInited());
		assertNotNull(DBProvider.VIDEOUPLOAD_URI);
		// This check runs before any activity is built, so the identify service was started during
		// application start-up.
		startedService(RuntimeEnvironment.getApplication(), IdentifyService.class);
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();

		int[] rows = {R.id.tools_rl_float_button, R.id.tools_rl_root_float_button, R.id.tools_ll_local_video,
				R.id.tools_ll_local_screenshots, R.id.tools_ll_use_course, R.id.tools_rl_screen_record_setting};
		for (int row : rows) {
			assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
		}
		TextView status = (TextView) activity.findViewById(R.id.tools_tv_description);
		// With no service running the label shows the off text.
		assertEquals(activity.getString(R.string.status_tools_off), status.getText().toString());
	}

	/** No su on the PATH, SDK 35: the click starts DesktopService and closes; a click while it runs stops it. */
	@Test
	public void statusClickStartsAndStopsDesktopService() {
		Application app = RuntimeEnvironment.getApplication();
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		activity.findViewById(R.id.tools_tv_description).performClick();
		assertTrue(activity.isFinishing());
		Intent start = startedService(app, DesktopService.class);
		// startCommand runs onStartCommand with flags 0 and start id 1, which sets the static
		// running flag.
		ServiceController<DesktopService> service = Robolectric.buildService(DesktopService.class, start).create().startCommand(0, 1);
		assertTrue(CommonHelper.mServiceRunning);

		// The system lists the running service, as it does for the app's own services.
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = start.getComponent();
		// The screen reads on or off from the activity manager's list of running services, so the
		// fresh activity built next shows the on text.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
		activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		TextView status = (TextView) activity.findViewById(R.id.tools_tv_description);
		assertEquals(activity.getString(R.string.status_tools_on), status.getText().toString());
		status.performClick();
		// The stop request targets the same component that was started.
		assertEquals(start.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
		assertEquals(activity.getString(R.string.service_not_running), status.getText().toString());
		// Destroying the service clears the flag again.
		service.destroy();
		assertFalse(CommonHelper.mServiceRunning);
	}

	/** On MIUI with float_setting unset the guide dialog comes first; its confirm goes on to the start. */
	@Test
	public void miuiGuideConfirmGoesOnToTheStart() {
		// The overridden property routes the click to the guide dialog rather than straight to the
		// start.
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V6");
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		activity.findViewById(R.id.tools_tv_description).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionSettingsDialog);
		// Nothing has started yet before the dialog is confirmed.
		assertFalse(activity.isFinishing());
		ShadowDialog.getLatestDialog().findViewById(R.id.first_btn).performClick();
		assertTrue(activity.isFinishing());
		startedService(RuntimeEnvironment.getApplication(), DesktopService.class);
	}

	@Test
	public void openTypeIsStoredAndShownButLockedWhileServiceRuns() {
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		View floatRow = activity.findViewById(R.id.tools_rl_float_button);
		View noticeRow = activity.findViewById(R.id.tools_rl_root_float_button);
		noticeRow.performClick();
		// The notice row stores open type 1, and the selected state moves to that row.
		assertEquals(1, ActivityDataUtils.getToolsOpenType(activity));
		assertTrue(noticeRow.isSelected());
		assertFalse(floatRow.isSelected());
		// getCurrent gives the drawable for the row's present state, so a selected row must show a
		// different colour from an unselected one.
		assertNotEquals(((ColorDrawable) floatRow.getBackground().getCurrent()).getColor(),
				((ColorDrawable) noticeRow.getBackground().getCurrent()).getColor());

		// Creating the service without a start command is enough to lock the type.
		ServiceController<DesktopService> service = Robolectric.buildService(DesktopService.class).create();
		floatRow.performClick();
		assertEquals(activity.getString(R.string.toast_tools_cant_change_type), ShadowToast.getTextOfLatestToast());
		// The refused click leaves both the stored type and the selection unchanged.
		assertEquals(1, ActivityDataUtils.getToolsOpenType(activity));
		assertTrue(noticeRow.isSelected());
		service.destroy();
	}

	@Test
	public void rowsOpenTheirScreensAndBackTwiceLeaves() {
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		int[] rows = {R.id.tools_ll_local_video, R.id.tools_ll_local_screenshots, R.id.tools_ll_use_course,
				R.id.tools_rl_screen_record_setting};
		Class<?>[] screens = {MyVideosActivity.class, MyScreenshotsActivity.class, UsingCourseActivity.class,
				SettingActivity.class};
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// Only the video row carries a tab extra; the -1 default would expose a missing extra,
			// and building the screen from the intent checks that it stays open.
			if (i == 0) {
				assertEquals(0, intent.getIntExtra("MyVideosActivity_current_tab_idx", -1));
				assertFalse(Robolectric.buildActivity(MyVideosActivity.class, intent).setup().get().isFinishing());
			}
		}
		// The first back press does not finish the screen; only a second one does.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Returns the first recorded start for the class, so an earlier start wins over later ones.
	 * With none it fails the test with an AssertionError naming the class. It is package-private
	 * so ToolsActivityRootTest can reuse it.
	 */
	static Intent startedService(Application app, Class<?> cls) {
		for (Intent intent : shadowOf(app).getAllStartedServices()) {
			if (intent.getComponent().getClassName().equals(cls.getName())) {
				return intent;
			}
		}
		throw new AssertionError(cls.getName() + " not started");
	}
}
