/*
 * Opens AutoStartActivity when clicked. It starts from the settings activity itself, so unlike
 * LocalFileLaunchCallback it adds no task flag.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.Intent;
import android.view.View;

final class AutoStartOpenListener implements View.OnClickListener {
	private SettingActivity settingActivity;
	AutoStartOpenListener(SettingActivity activity) {
		this.settingActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(settingActivity,AutoStartActivity.class);
		settingActivity.startActivity(intent);
	}

}
