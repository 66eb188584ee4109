/*
 * Closes the root tip dialog that ToolsDialogCallback.onCancel stores on the activity, reaching it
 * through that callback's activity field.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

/**
 * 关闭root提示弹窗
 */
final class RootTipDismissListener implements View.OnClickListener {
	private ToolsDialogCallback owner;

	RootTipDismissListener(ToolsDialogCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.activity.tipDialog.dismiss();
	}
}
