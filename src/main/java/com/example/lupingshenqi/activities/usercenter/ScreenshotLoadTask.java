/*
 * Scans the activity's screenshot directory on a background thread. Each entry whose name does not
 * start with a dot becomes a UserScreenshotsBean appended to the activity's shared list. The list
 * is then sorted newest first, and ScreenshotListUpdater is posted to the activity's handler to
 * update the views on the main thread.
 */
package com.example.lupingshenqi.activities.usercenter;

import com.example.lupingshenqi.bean.UserScreenshotsBean;

import java.io.File;
import java.util.Collections;

//后台扫描截图目录
final class ScreenshotLoadTask
implements Runnable
{
	final MyScreenshotsActivity activity;

	ScreenshotLoadTask(MyScreenshotsActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		File screenshotDir = new File(this.activity.screenshotDir);
		// listFiles returns null when the path is not a directory or cannot be read; then nothing
		// is added and the updater sees whatever the list already held.
		if (screenshotDir.listFiles() != null)
		{
			File[] files = screenshotDir.listFiles();
			int length = files.length;
			for (int i = 0; i < length; i++)
			{
				File file = files[i];
				if (!file.getName().startsWith("."))
				{
					UserScreenshotsBean bean = new UserScreenshotsBean();
					bean.fileName = file.getName();
					bean.size = file.length();
					bean.filePath = file.getAbsolutePath();
					bean.selected = false;
					bean.lastModified = file.lastModified();
					// These null checks cover releaseViews clearing the list or handler while the
					// scan is running.
					if (this.activity.screenshots != null)
					{
						this.activity.screenshots.add(bean);
					}
				}
			}
		}
		if (this.activity.screenshots != null)
		{
			Collections.sort(this.activity.screenshots, new ScreenshotTimeComparator(this));
		}
		//回到主线程刷新列表
		if (this.activity.handler != null)
		{
			this.activity.handler.post(new ScreenshotListUpdater(this));
		}
	}
}
