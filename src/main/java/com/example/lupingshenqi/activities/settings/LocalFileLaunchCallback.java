/*
 * Handles the custom-path choice of the storage dialog by starting LocalFileActivity.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.Context;
import android.content.Intent;

import com.example.lupingshenqi.dialog.StoragePathListener;

final class LocalFileLaunchCallback implements StoragePathListener {

	private SettingActivity settingActivity;
	LocalFileLaunchCallback(SettingActivity activity) {
		this.settingActivity = activity;
	}

	@Override
	public final void onCustomPathSelected() {
		Context context = settingActivity.context;
		Intent intent = new Intent(context, LocalFileActivity.class);
		// The start goes through settingActivity.context, not the activity itself. Android
		// requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
}
