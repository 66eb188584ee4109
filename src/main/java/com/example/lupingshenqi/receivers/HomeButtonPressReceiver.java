package com.example.lupingshenqi.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.example.lupingshenqi.services.DesktopService;

/**
 * Registered by DesktopService for system dialogs closing. On the home key it hands message 1 to
 * the service's tools, which closes the floating menu.
 */
public class HomeButtonPressReceiver extends BroadcastReceiver {
	private DesktopService service;

	public HomeButtonPressReceiver(DesktopService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The system names the cause in "reason": "homekey" for the home key, others such as
		// "recentapps" are left alone.
		if ("homekey".equals(intent.getStringExtra("reason"))) {
			Message msg = Message.obtain();
			msg.what = 1;
			service.handleToolMessage(msg);
		}
	}
}
