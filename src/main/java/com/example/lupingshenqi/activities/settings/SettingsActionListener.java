/*
 * Calls the static SettingActivity.showStoragePathDialog with the activity it was built with.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

final class SettingsActionListener implements View.OnClickListener {
	private SettingActivity settingActivity;
	SettingsActionListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void onClick(View v) {
		// Every click opens the storage path dialog.
		SettingActivity.showStoragePathDialog(settingActivity);
	}
}
