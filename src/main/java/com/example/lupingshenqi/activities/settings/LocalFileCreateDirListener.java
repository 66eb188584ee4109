/*
 * Checks the directory before the create-folder dialog opens. The list must be non-empty, and its
 * first entry must exist. A toast names the first check that fails, and the dialog does not open.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;

final class LocalFileCreateDirListener implements View.OnClickListener {
	private LocalFileActivity activity;
	LocalFileCreateDirListener(LocalFileActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		if(activity.fileItems == null || activity.fileItems.isEmpty()){
			ToastUtils.showLongToast(activity.context, "当前目录不存在~");
			return;
		}
		// The first entry of fileItems serves as the current directory in these checks.
		File file = activity.fileItems.get(0);
		if(!file.exists()){
			ToastUtils.showLongToast(activity.context, "当前目录不存在~");
			return;
		}
		// The directory must be writable before the create-folder dialog opens.
		if(!file.canWrite()){
			ToastUtils.showLongToast(activity.context, "当前目录不可创建子目录,请选择其他目录~");
			return;
		}
		LocalFileActivity.showCreateFolderDialog(activity);
	}
}
