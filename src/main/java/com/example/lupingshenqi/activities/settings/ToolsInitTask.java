package com.example.lupingshenqi.activities.settings;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.example.lupingshenqi.activities.base.ActivityHandler;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.ShellUtils;

import java.io.File;

/**
 * 悬浮窗初始化任务
 */
final class ToolsInitTask implements Runnable {
	/**
	 * Package-visible so ToolsInitFinishTask can reach the activity.
	 */
	final ToolsActivity activity;

	ToolsInitTask(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Context appCtx = activity.getApplicationContext();

		String execPath = appCtx.getFilesDir().getPath() + "/vexec";

		// Gets a value only on the run that unpacks files. Later runs leave it empty and skip its
		// chmod.
		String rsPath = "";

		// 解析vexec压缩文件（只解压一次）
		if (!ActivityDataUtils.isParseFile(appCtx)) {
			ShellUtils.copyAsset(appCtx, "speedman", appCtx.getFilesDir().getPath());
			ShellUtils.extractZip(appCtx, Build.VERSION.SDK_INT, execPath);
			appCtx.getFilesDir().mkdirs();

			String libName = CommonHelper.getRsName(activity);
			if (!TextUtils.isEmpty(libName)) {
				File rsFile = new File(activity.getFilesDir(), libName);
				// Copies the library only if it is missing, so an existing file is never
				// overwritten.
				if (!rsFile.exists()) {
					ShellUtils.copyAsset(appCtx, libName, appCtx.getFilesDir().getPath());
				}
				rsPath = rsFile.getAbsolutePath();
			}

			ActivityDataUtils.setParseFile(activity.context);
		}

		RootManager.getInstance().requestRoot();

		// 每500毫秒检查一次root，最多等待约30秒
		int timeout = 60;
		int remaining;
		while (true) {
			if (RootManager.getInstance().checkRoot()) {
				remaining = timeout;
				break;
			}
			remaining = timeout - 1;
			if (timeout <= 0) {
				break;
			}
			try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
			timeout = remaining;
		}

		// No root means no chmod and no finish task is posted. Root found on the last poll leaves
		// remaining at 0; only a timeout takes it below.
		if (remaining < 0) {
			return;
		}

		// libswap.so sits in lib, a sibling of the files dir.
		String soPath = appCtx.getFilesDir().getPath() + "/../lib/libswap.so";
		String speedmanPath = appCtx.getFilesDir().getPath() + "/speedman";
		// Marks the files dir and each unpacked binary 755 so they can be executed.
		RootManager.getInstance().execute("chmod 755 " + appCtx.getFilesDir().getPath());
		RootManager.getInstance().execute("chmod 755 " + speedmanPath);
		RootManager.getInstance().execute("chmod 755 " + soPath);
		RootManager.getInstance().execute("chmod 755 " + execPath);
		if (!TextUtils.isEmpty(rsPath)) {
			RootManager.getInstance().execute("chmod 755 " + rsPath);
		}

		// releaseViews clears mHandler, so nothing is posted back once the activity is torn down.
		// The field is read once, since that happens on the main thread.
		ActivityHandler handler = activity.mHandler;
		if (handler != null) {
			handler.post(new ToolsInitFinishTask(this));
		}
	}
}
