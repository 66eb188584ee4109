package com.example.lupingshenqi.activities.usercenter;

import com.example.lupingshenqi.bean.UserScreenshotsBean;

import java.util.Comparator;

//按修改时间倒序排列截图
final class ScreenshotTimeComparator
implements Comparator
{
	ScreenshotTimeComparator(ScreenshotLoadTask screenshotLoadTask)
	{
	}

	public final int compare(Object lhs, Object rhs)
	{
		UserScreenshotsBean revideo = (UserScreenshotsBean) lhs;
		UserScreenshotsBean reshot = (UserScreenshotsBean) rhs;
		// Returns 1 when rhs is newer, so rhs sorts first: times 100 and 200 end up ordered 200,
		// 100.
		return reshot.lastModified > revideo.lastModified ? 1 : reshot.lastModified == revideo.lastModified ? 0 : -1;
	}
}
