/*
 * Saves the current directory as the local video path and closes the screen. This happens only
 * when the list is non-empty, the directory exists and is writable, and its absolute path passes
 * the character check. A toast explains the first check that fails.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LocalFileSelectDirListener implements View.OnClickListener {
	private LocalFileActivity activity;
	LocalFileSelectDirListener(LocalFileActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		if(activity.fileItems == null || activity.fileItems.isEmpty()){
			ToastUtils.showLongToast(activity.context, "当前目录不存在~");
			return;
		}
		File file = activity.fileItems.get(0);
		if(!file.exists()){
			ToastUtils.showLongToast(activity.context, "当前目录不存在~");
			return;
		}
		if(!file.canWrite()){
			ToastUtils.showLongToast(activity.context, "当前目录不可写入文件,请选择其他目录~");
			return;
		}
		String path = file.getAbsolutePath();
		// Only ASCII letters, digits, underscores and slashes are allowed.
		// /storage/emulated/0/Movies passes, but a path with a space, a dot or Chinese characters
		// fails.
		Pattern p = Pattern.compile("[a-zA-Z0-9_/]+");
		Matcher m = p.matcher(path);
		if(!m.matches()){
			ToastUtils.showLongToast(activity.context, "暂时只支持英文文件目录~");
			return;
		}
		// The stored path always ends with a slash, such as /sdcard/Movies/.
		ActivityDataUtils.setLocalVideoPath(activity.context,file.getAbsolutePath()+"/");
		activity.closeScreen();
	}
}
