/*
 * Handles confirmation in the permission dialog and does nothing while the service flag is set.
 * Without root on API 21 or later, it toasts and finishes init at once. Otherwise it shows a
 * CountdownDialog and starts the root init thread.
 */
package com.example.lupingshenqi.activities.settings;

import android.os.Build;
import android.widget.Toast;

import com.example.lupingshenqi.dialog.CountdownDialog;
import com.example.lupingshenqi.dialog.PermissionListener;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.MachineInfoUtil;

/**
 * 启动悬浮窗权限响应回调
 */
final class ToolsStartCallback implements PermissionListener {
	private ToolsActivity activity;

	ToolsStartCallback(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		if (!CommonHelper.mServiceRunning) {
			if (!CommonHelper.isRootAvailable(activity.context) && MachineInfoUtil.getInstance(activity.context).SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
				Toast.makeText(activity.context, "ROOT失败，悬浮窗只有视频录制和缓存清理功能可用，如需使用更多功能，请尝试去获取ROOT权限！", Toast.LENGTH_LONG).show();
				activity.onInitDone();
			} else {
				// The dialog is stored before startInit, so ToolsInitFinishTask and the cancel
				// path can stop it.
				activity.countdownDialog = new CountdownDialog(activity.context, new ToolsDialogCallback(activity, activity.context)).display();
				activity.startInit();
			}
		}
	}
}
