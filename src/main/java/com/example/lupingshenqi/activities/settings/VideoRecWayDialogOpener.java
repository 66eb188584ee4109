/*
 * Opens the recording-way dialog, built once and then cached in the settings activity. The item
 * array's length is passed to the click listener so it can map indexes for that list.
 */
package com.example.lupingshenqi.activities.settings;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.CommonHelper;

final class VideoRecWayDialogOpener implements View.OnClickListener {
	SettingActivity settingActivity;
	VideoRecWayDialogOpener(SettingActivity activity) {
		this.settingActivity = activity;
	}
	@Override
	public final void onClick(View v) {
		if (settingActivity.recWayDialog == null) {
			// A non-empty name from CommonHelper.getRsName selects list 1, otherwise list 2. This
			// is decided only on the first click, because the dialog is reused after that.
			int itemsRes = !TextUtils.isEmpty(CommonHelper.getRsName(settingActivity.context)) ? R.array.video_rec_way_items_1 : R.array.video_rec_way_items_2;
			String[] items = settingActivity.getResources().getStringArray(itemsRes);
			settingActivity.recWayDialog = new AlertDialog.Builder(settingActivity)
	    		.setItems(items, new VideoRecWayDialogClickListener(this,items.length))
	    		.create();
		}
		settingActivity.recWayDialog.show();
	}
	
}
