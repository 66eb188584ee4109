/*
 * Polling service that watches the apps listed in the "auto_start_apps" preference. Every 3
 * seconds, on the BaseService worker thread, dispatchMessage checks whether a tracked app's
 * recorded process is gone and, if so, stops DesktopService. It then looks for an enabled app
 * among the visible packages and starts DesktopService for it when that service is not running.
 * AutoStartConfigListener keeps autoStartApps in step with preference changes.
 */
package com.example.lupingshenqi.services;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.StrUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 检测自动启动列表中的app的运行
 * 
 * 
 */
public class IdentifyService extends BaseService {

	private PrefsHelper prefs;// 应用参数管理
	/**
	 * Maps package name to a Boolean; reloadAutoStartApps only ever stores true.
	 */
	private HashMap autoStartApps;// 可自动启动的app列表
	/**
	 * Maps package name to the pid seen when DesktopService was started for that app.
	 */
	private HashMap runningApps;// 当前正在运行的app列表

	/**
	 * 筛选出当前活动的app
	 */
	private static String findEnabledRunningApp(HashMap appmap,
			List runappList) {
		// Later matches overwrite earlier ones, so the result is the last match in HashMap order,
		// or "" when nothing matches.
		String result = "";
		Iterator it = appmap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String pkgName = (String) entry.getKey();

			Boolean enabled = (Boolean) entry.getValue();
			if (enabled == null)
				enabled = false;
			if (runappList.contains(pkgName) && enabled) {
				result = pkgName;
			}
		}
		return result;
	}
	
	public IdentifyService() {
		autoStartApps = new HashMap();
		runningApps = new HashMap();
	}
	
	/**
	 * Needs prefs, which onCreate sets before the first call.
	 */
	final void reloadAutoStartApps() {
		autoStartApps.clear();
		String strApps = prefs.getString("auto_start_apps", "");
		List list = StrUtils.splitStr(strApps, ",", false);
		for (int i = 0; i < list.size(); i++) {
			String app = (String) list.get(i);
			autoStartApps.put(app, true);
		}
	}
	
	@Override
	public final void dispatchMessage(Message msg) {
		
		switch (msg.what) {
		case 1:
			// Holds the one tracked package found dead in this tick; it is removed after the loop
			// so that runningApps is not changed while it is being iterated.
			String maybeCloseApp = "";
			
			ActivityManager activityMgr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			List processInfoList = activityMgr.getRunningAppProcesses();

			Iterator it = runningApps.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String pkgName = (String) entry.getKey();
				int processId = (Integer) entry.getValue();

				boolean picked = false;
				ActivityManager.RunningAppProcessInfo procInfo;

				// An app counts as alive only if a process with its recorded pid still lists its
				// package.
				for(Iterator iterator = processInfoList.iterator(); iterator.hasNext(); ) {
					 procInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
					
					if (procInfo.pid != processId)
						continue;

					for (int j = 0; j < procInfo.pkgList.length; j++) {
						if (pkgName.equals(procInfo.pkgList[j])) {
							picked = true;
							break;
						}
					}
				}

				if (!picked) {
					maybeCloseApp = pkgName;
					
					stopService(new Intent(this, DesktopService.class));
					// Because of the break, at most one dead app is handled per tick; any others
					// wait for the next poll.
					break;
				}
			}

			if (maybeCloseApp.length() > 0)
				runningApps.remove(maybeCloseApp);
			
			List appPkgList = SystemTools.getVisibleAppPackages(this);
			String enabledApp = findEnabledRunningApp(autoStartApps, appPkgList);
			if (enabledApp != null) {
				ActivityManager.RunningAppProcessInfo procInfo = SystemTools.findRunningProcess(getApplicationContext(), enabledApp);
				Integer processId = (Integer) runningApps.get(enabledApp);
				if (processId == null)
					processId = -1;

				if (procInfo != null) {
					// A pid is recorded only when this call starts the service; if DesktopService
					// is already running, the app is not tracked.
					if (!CommonHelper.isServiceRunning(getApplicationContext(), DesktopService.class.getName())) {
						startService(new Intent(this, DesktopService.class));
						runningApps.put(enabledApp, procInfo.pid);
					}
				}
			}

			// The message reschedules itself, so polling repeats every 3 s until the looper quits.
			messageHandler.sendEmptyMessageDelayed(1, 3000L);
			break;
		default:
			break;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		prefs = new PrefsHelper(this);
		prefs.startListening();
		prefs.addListener(new AutoStartConfigListener(this));
		reloadAutoStartApps();
		// The first poll runs 2 s after creation; messageHandler already exists because
		// super.onCreate ran first.
		messageHandler.sendEmptyMessageDelayed(1, 2000L);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops preference callbacks so the listener no longer reaches this service.
		prefs.stopListening();
		prefs = null;
	}
}
