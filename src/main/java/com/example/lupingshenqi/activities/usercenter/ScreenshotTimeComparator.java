/*
 * Orders UserScreenshotsBean entries by lastModified, newest first, for ScreenshotLoadTask's sort;
 * the constructor argument is not kept.
 */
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
		UserScreenshotsBean left = (UserScreenshotsBean) lhs;
		UserScreenshotsBean right = (UserScreenshotsBean) rhs;
		// Example: left 100, right 200 gives 1, so left sorts after right; equal times give 0, and
		// the stable sort keeps their order.
		return right.lastModified > left.lastModified ? 1 : right.lastModified == left.lastModified ? 0 : -1;
	}
}
