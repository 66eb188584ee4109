/*
 * Lets the user pick apps to start at boot. initContent turns the comma-separated
 * "auto_start_apps" preference into true entries in checkedApps. After the loading base calls
 * onDataReady, an AppListSorter thread builds the list. saveCheckedApps writes back only the
 * entries whose value is true, joined by commas. The views, package manager, app list, letter
 * index and adapter are package-visible fields.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.pm.PackageManager;
import android.widget.ListView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseLoadingActivity;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.StrUtils;
import com.example.lupingshenqi.utils.struct.AppInfo;
import com.example.lupingshenqi.views.LetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 开机启动项
 */
public class AutoStartActivity extends BaseLoadingActivity {

	ListView appListView;
	LetterListView letterListView;

	PackageManager packageManager;
	List<AppInfo> appInfos = new ArrayList<AppInfo>();
	String letterKey;
	HashMap<String, Integer> letterPositions;
	// 应用勾选
	HashMap<String, Boolean> checkedApps = new HashMap<String, Boolean>();
	AppListAdapter appAdapter;
	private Thread loadThread;

	/**
	 * 保存勾选的应用，以逗号分隔
	 */
	static void saveCheckedApps(AutoStartActivity activity) {
		Iterator iterator = activity.checkedApps.entrySet().iterator();
		StringBuilder builder = new StringBuilder();
		boolean appended = false;
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String key = (String) entry.getKey();
			Boolean checked = (Boolean) entry.getValue();
			if (checked != null && checked) {
				if (appended) {
					builder.append(",");
				}
				builder.append(key);
				appended = true;
			}
		}
		new PrefsHelper(activity).putString("auto_start_apps", builder.toString());
	}

	@Override
	protected final void initContent() {
		appListView = (ListView) findViewById(R.id.auto_start_app_lv);
		letterListView = (LetterListView) findViewById(R.id.auto_start_letter_lv);
		// Each saved name becomes a true entry. Apps absent from the preference get no entry at
		// all, rather than a false one.
		List list = StrUtils.splitStr(new PrefsHelper(this).getString("auto_start_apps", ""), ",", false);
		for (int i = 0; i < list.size(); i++) {
			String s = (String) list.get(i);
			checkedApps.put(s, Boolean.valueOf(true));
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_auto_start_app;
	}

	@Override
	protected final void onDataReady() {
		packageManager = getPackageManager();
		// App list loading runs off the UI thread. onDestroy does not wait for it.
		loadThread = new Thread(new AppListSorter(this));
		loadThread.start();
	}

	@Override
	public final int getLoadingContainerId() {
		return R.id.auto_start_fl;
	}

	@Override
	protected final void initTitleBar() {
		setTitle(R.string.title_setting);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loader is not waited for: super.onDestroy has cleared mHandler, so AppListSorter
		// posts nothing once it returns.
		loadThread = null;
	}
}
