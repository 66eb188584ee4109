/*
 * Toggles DesktopService from the tools screen. If it is running, the shared running flag is
 * cleared, the service is stopped and the status text shows it stopped. If it is not running, a
 * device below Lollipop without root gets a tip dialog instead. Other devices go through the MIUI
 * permission dialog, or straight to ToolsStartCallback when that dialog does not show.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.dialog.MessageDialog;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.MachineInfoUtil;

final class ToolsServiceToggleListener implements View.OnClickListener {
	final ToolsActivity toolsActivity;
	ToolsServiceToggleListener(ToolsActivity activity) {
		this.toolsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		final boolean isRunning = CommonHelper.isServiceRunning(toolsActivity.context,DesktopService.class.getName());
		
		if (isRunning) {
			CommonHelper.mServiceRunning = false;
			toolsActivity.context.stopService(new Intent(toolsActivity.context, DesktopService.class));
			toolsActivity.statusText.setText(R.string.service_not_running);
		} else {
			//5.0以下，未root，无法使用
			if (!CommonHelper.isRootAvailable(toolsActivity.context) && MachineInfoUtil.getInstance(toolsActivity.context).SDK_VERSION < Build.VERSION_CODES.LOLLIPOP) {
				// The dialog is kept in tipDialog so ToolsDialogDismissListener can dismiss it.
				toolsActivity.tipDialog = new MessageDialog(toolsActivity.context,"使用提示","5.0系统以下需要root才能使用",new ToolsDialogDismissListener(this));
        		toolsActivity.tipDialog.showDialog();
			} else {
				// If the MIUI permission dialog shows, its confirm starts the service instead.
				if (!ToolsActivity.showMiuiPermissionDialog(toolsActivity)) {
					// The start path of the permission dialog's callback is reused here, so both
					// routes start the service the same way.
					new ToolsStartCallback(toolsActivity).onConfirm();
				}
			}
		}
	}
}
