/*
 * Maps a choice in the recording-way dialog to a stored video_rec_way value, and the mapping
 * depends on how many items the dialog showed. With 4 items, indexes 0 to 3 give video_gpu,
 * video_gpu_2, video_cpu and video_cpu2. With 3 items, indexes 0 to 2 give video_gpu, video_cpu
 * and video_cpu2.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.DialogInterface;

import com.example.lupingshenqi.R;

final class VideoRecWayDialogClickListener implements DialogInterface.OnClickListener {
	private VideoRecWayDialogOpener owner;
	/**
	 * The length of the dialog's item array, passed in by VideoRecWayDialogOpener.
	 */
	private final int count;
	VideoRecWayDialogClickListener(VideoRecWayDialogOpener videoRecWayDialogOpener,
			int length) {
		this.owner = videoRecWayDialogOpener;
		this.count = length;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int pos) {
		if (pos == 0) {
			// The stored value is the same for either list. Only the label differs: video_gpu_3
			// for 3 items and video_gpu_4 otherwise.
			setCheckedState("video_rec_way", "video_gpu", (count == 3 ? R.string.video_gpu_3 : R.string.video_gpu_4));
		} else if ((count == 4 && pos == 1)){
			setCheckedState("video_rec_way", "video_gpu_2", R.string.video_gpu_2);
		} else if ((count == 3 && pos == 1) || (count == 4 && pos == 2)){
			setCheckedState("video_rec_way", "video_cpu", R.string.video_cpu);
		} else {
			setCheckedState("video_rec_way", "video_cpu2", R.string.video_cpu_2);
		}
	}
	
	private void setCheckedState(final String keyName,final String id,final int name) {
		owner.settingActivity.prefs.putString(keyName, id);
		owner.settingActivity.recWayText.setText(name);
	}
}
