/*
 * Preference listener that asks IdentifyService to rebuild its auto-start app map when the
 * "auto_start_apps" key changes; it ignores other keys.
 */
package com.example.lupingshenqi.services;

import com.example.lupingshenqi.utils.PrefsListener;

/**
 *自动开启app配置监听器
 */
final class AutoStartConfigListener implements PrefsListener {
	private IdentifyService service;
	
	AutoStartConfigListener(IdentifyService service){
		this.service = service;
	}

	@Override
	public final void onKeyChanged(String key) {
		if (key.equals("auto_start_apps"))
			service.reloadAutoStartApps();
	}
}
