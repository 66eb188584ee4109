/*
 * Runs on the main thread after ScreenshotLoadTask has filled and sorted the activity's screenshot
 * list. It either shows the no-data message or binds a new ScreenshotAdapter to the list view and
 * reveals it, reaching the activity through the task's activity field.
 */
package com.example.lupingshenqi.activities.usercenter;

import android.view.View;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.ScreenshotAdapter;

final class ScreenshotListUpdater
implements Runnable
{
	private ScreenshotLoadTask loadTask;

	ScreenshotListUpdater(ScreenshotLoadTask loadTask)
	{
		this.loadTask = loadTask;
	}

	public final void run()
	{
		//没有找到截图文件
		if ((this.loadTask.activity.screenshots == null) || (this.loadTask.activity.screenshots.size() <= 0))
		{
			// Keeps the list invisible, as onDataReady left it, while the no-data message shows.
			MyScreenshotsActivity.showLoadingOn(this.loadTask.activity, this.loadTask.activity.context.getString(R.string.nodata_screenshots), 0);
			if (this.loadTask.activity.screenshotList != null)
			{
				this.loadTask.activity.screenshotList.setVisibility(View.INVISIBLE);
			}
			return;
		}
		this.loadTask.activity.adapter = new ScreenshotAdapter(this.loadTask.activity.context, this.loadTask.activity.screenshots, this.loadTask.activity);
		// Guards against releaseViews having cleared the list view before this runs.
		if (this.loadTask.activity.screenshotList != null)
		{
			this.loadTask.activity.screenshotList.setAdapter(this.loadTask.activity.adapter);
			this.loadTask.activity.screenshotList.setVisibility(View.VISIBLE);
		}
		this.loadTask.activity.hideLoading();
	}
}
