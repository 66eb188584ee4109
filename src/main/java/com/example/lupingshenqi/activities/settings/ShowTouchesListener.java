/*
 * Writes the show-touches switch state into system settings as 1 or 0. The setting's key is read
 * through SystemTools from Settings.System's SHOW_TOUCHES field by reflection.
 */
package com.example.lupingshenqi.activities.settings;

import android.provider.Settings;
import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

final class ShowTouchesListener implements View.OnClickListener {
	private SettingActivity settingActivity;
	ShowTouchesListener(SettingActivity activity) {
		this.settingActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		String key;
		try {
			key = SystemTools.getStaticFieldObject(Settings.System.class.getName(), "SHOW_TOUCHES").toString();
			Settings.System.putInt(settingActivity.context.getContentResolver(), key, (settingActivity.showTouchesSwitch.isChecked() ? 1 : 0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
