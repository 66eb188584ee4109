package com.example.lupingshenqi.utils.struct;

import android.content.pm.ApplicationInfo;

/**
 * One installed app in the auto-start list: its label, package name and the info its icon is
 * loaded from.
 */
public class AppInfo {
	public String apkName;
	public String packageName;
	public ApplicationInfo applicationInfo;
}
