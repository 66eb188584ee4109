/*
 * Handles the countdown dialog shown while the root init runs. Retry starts the init again. The
 * action path toasts that root failed and still calls onInitDone. Cancel stops the countdown and
 * shows a tip that root is needed below Android 5.0.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.Context;
import android.widget.Toast;

import com.example.lupingshenqi.dialog.CountdownListener;
import com.example.lupingshenqi.dialog.MessageDialog;

/**
 * 启动悬浮窗权限弹窗回调
 */
final class ToolsDialogCallback implements CountdownListener {
	final ToolsActivity activity;
	private final Context context;

	ToolsDialogCallback(ToolsActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void onRetry() {
		activity.startInit();
	}

	@Override
	public final void onAction() {
		Toast.makeText(activity.context, "ROOT失败，悬浮窗只有视频录制和缓存清理功能可用，如需使用更多功能，请尝试去获取ROOT权限！", Toast.LENGTH_LONG).show();
		activity.onInitDone();
	}

	@Override
	public final void onCancel() {
		// The countdown is stopped and forgotten before the tip dialog is stored.
		// RootTipDismissListener later closes that tip.
		if (activity.countdownDialog != null) {
			activity.countdownDialog.stop();
			activity.countdownDialog = null;
		}
		activity.tipDialog = new MessageDialog(activity.context, "使用提示", "5.0系统以下需要root才能使用", new RootTipDismissListener(this));
		activity.tipDialog.showDialog();
	}

}
