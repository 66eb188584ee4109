/*
 * Opens the clear-level dialog. The dialog is built on the first click only and then cached in the
 * settings activity for reuse. The order of video_clear_level_items must match the indexes 0 to 2
 * that the click listener maps.
 */
package com.example.lupingshenqi.activities.settings;

import android.app.AlertDialog;
import android.view.View;

import com.example.lupingshenqi.R;

final class ClearLevelDialogOpener implements View.OnClickListener {
	SettingActivity settingActivity;
	ClearLevelDialogOpener(SettingActivity activity) {
		this.settingActivity = activity;
	}
	@Override
	public final void onClick(View v) {
		if (settingActivity.clearLevelDialog == null) {
			settingActivity.clearLevelDialog = new AlertDialog.Builder(settingActivity)
    		.setItems(settingActivity.getResources().getStringArray(R.array.video_clear_level_items), new ClearLevelDialogClickListener(this))
    		.create();
		}
		settingActivity.clearLevelDialog.show();
	}
}
