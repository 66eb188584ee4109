/*
 * Saves the video volume switch's checked state as a boolean under the video_volumn_switch key on
 * each click.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

final class VideoVolumeSwitchListener implements View.OnClickListener {

	private SettingActivity settingActivity;
	VideoVolumeSwitchListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}
	
	@Override
	public final void onClick(View v) {
		settingActivity.prefs.putBoolean("video_volumn_switch", settingActivity.videoVolumeSwitch.isChecked());
	}

}
