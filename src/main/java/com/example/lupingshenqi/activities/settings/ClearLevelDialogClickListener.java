/*
 * Handles a choice in the video clear-level dialog. Indexes 0, 1 and 2 store very_clear, clear and
 * normal under video_clear_level, and the settings label changes to match. Any other index changes
 * nothing.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.DialogInterface;

import com.example.lupingshenqi.R;

final class ClearLevelDialogClickListener implements DialogInterface.OnClickListener {
	private ClearLevelDialogOpener owner;
	ClearLevelDialogClickListener(ClearLevelDialogOpener dialogOpener) {
		this.owner = dialogOpener;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			setCheckedState("video_clear_level", "very_clear", R.string.very_clear);
		} else if (which == 1) {
			setCheckedState("video_clear_level", "clear", R.string.clear);
		} else if (which == 2) {
			setCheckedState("video_clear_level", "normal", R.string.normal);
		}
	}
	
	/**
	 * Writes the preference and updates the shown label together, so the screen shows what was
	 * stored.
	 */
	private void setCheckedState(final String keyName,final String id,final int name) {
		owner.settingActivity.prefs.putString(keyName, id);
		owner.settingActivity.clearLevelText.setText(name);
	}
}
