/*
 * Stores the chosen screen popup method under screen_popup_method. Item 0 saves back and any other
 * index saves front. The settings label is updated to match.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.DialogInterface;

import com.example.lupingshenqi.R;

final class PopupMethodDialogClickListener implements DialogInterface.OnClickListener {
	private PopupMethodDialogOpener owner;
	PopupMethodDialogClickListener(PopupMethodDialogOpener dialogOpener) {
		this.owner = dialogOpener;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			setCheckedState("screen_popup_method", "back", R.string.popup_back);
		} else {
			setCheckedState("screen_popup_method", "front", R.string.popup_front);
		}
	}
	
	/**
	 * Writes the preference and the label together, so the screen matches the stored value.
	 */
	private void setCheckedState(final String keyName,final String id,final int name) {
		owner.settingActivity.prefs.putString(keyName, id);
		owner.settingActivity.popupMethodText.setText(name);
	}
}
