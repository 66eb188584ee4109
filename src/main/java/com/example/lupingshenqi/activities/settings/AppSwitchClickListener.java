/*
 * Saves a row switch's new state. The package name that AppListAdapter stores as the view's tag is
 * the key into checkedApps, and the whole map is saved on every click.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

import com.example.lupingshenqi.views.SwitchButton;

final class AppSwitchClickListener implements View.OnClickListener {

	private AppListAdapter adapter;
	
	AppSwitchClickListener(AppListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		SwitchButton switchButton = (SwitchButton) v;
        
        if (switchButton != null) {
        	String key = (String) v.getTag();
        	// A switch with no tag changes nothing.
        	if (key != null) {
        		adapter.activity.checkedApps.put(key, switchButton.isChecked());
        		AutoStartActivity.saveCheckedApps(adapter.activity);
        	}
        }
	}
	
}
