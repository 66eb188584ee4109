/*
 * Opens a newly created folder by joining its name onto the current path with a slash. For
 * example, /sdcard/Movies and clips give /sdcard/Movies/clips.
 */
package com.example.lupingshenqi.activities.settings;

import com.example.lupingshenqi.dialog.FolderCreatedListener;

final class LocalFileDialogListener implements FolderCreatedListener {
	private LocalFileActivity activity;
	LocalFileDialogListener(LocalFileActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onFolderCreated(String folderName) {
		LocalFileActivity.openDirectory(activity, activity.currentPath + "/" + folderName);
	}
	
}
