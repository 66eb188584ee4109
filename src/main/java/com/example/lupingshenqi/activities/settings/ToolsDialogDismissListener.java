/*
 * Closes the tip dialog that ToolsServiceToggleListener stores in the tools activity.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

final class ToolsDialogDismissListener implements View.OnClickListener {
	private ToolsServiceToggleListener toggleListener;
	ToolsDialogDismissListener(ToolsServiceToggleListener toggleListener) {
		this.toggleListener = toggleListener;
	}

	@Override
	public final void onClick(View v) {
		toggleListener.toolsActivity.tipDialog.dismiss();
	}
}
