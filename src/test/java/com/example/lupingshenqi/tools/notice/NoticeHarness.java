package com.example.lupingshenqi.tools.notice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The notification tools as the system runs them: DesktopService gets every start the app or a
 * tapped notice button makes, and the notice it posts back is read and tapped here.
 */
abstract class NoticeHarness {
	final Application app = RuntimeEnvironment.getApplication();
	ServiceController<DesktopService> service;
	Notification posted;
	private int startId;

	/** Open type 1, then the service started with flag 1 as the tools screen starts it. */
	@Before
	public void openNoticeTools() {
		ActivityDataUtils.setToolsOpenType(app, 1);
		SystemTools.startDesktopService(app, 1);
		deliver();
	}

	/** Hands the pending DesktopService starts to the service and keeps the notice it posts. */
	final void deliver() {
		Intent next;
		while ((next = shadowOf(app).getNextStartedService()) != null) {
			if (next.getComponent().getClassName().equals(DesktopService.class.getName())) {
				if (service == null) {
					service = Robolectric.buildService(DesktopService.class, next).create();
				}
				service.withIntent(next).startCommand(0, ++startId);
				posted = shadowOf(service.get()).getLastForegroundNotification();
			}
		}
	}

	/** The posted notice as the status bar shows it. */
	final View shown() {
		return posted.contentView.apply(app, new FrameLayout(app));
	}

	/** Taps a button of the posted notice: its PendingIntent starts the service. */
	final void tap(int id) {
		shown().findViewById(id).performClick();
		deliver();
	}

	final String text(int id) {
		return ((TextView) shown().findViewById(id)).getText().toString();
	}

	final boolean visible(int id) {
		return shown().findViewById(id).getVisibility() == View.VISIBLE;
	}
}
