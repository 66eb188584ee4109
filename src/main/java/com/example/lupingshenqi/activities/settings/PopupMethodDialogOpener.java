/*
 * Opens the popup-method dialog. It is built from video_tip_method_items on the first click, then
 * cached in the settings activity and reused. Item 0 must stay the back option, because the click
 * listener maps index 0 to back.
 */
package com.example.lupingshenqi.activities.settings;

import android.app.AlertDialog;
import android.view.View;

import com.example.lupingshenqi.R;

final class PopupMethodDialogOpener implements View.OnClickListener {
	SettingActivity settingActivity;
	PopupMethodDialogOpener(SettingActivity activity) {
		this.settingActivity = activity;
	}
	@Override
	public final void onClick(View v) {
		if (settingActivity.popupMethodDialog == null) {
			settingActivity.popupMethodDialog = new AlertDialog.Builder(settingActivity)
    		.setItems(settingActivity.getResources().getStringArray(R.array.video_tip_method_items), new PopupMethodDialogClickListener(this))
    		.create();
		}
		settingActivity.popupMethodDialog.show();
	}
}
