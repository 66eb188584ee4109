package com.example.lupingshenqi.fragments;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.bean.VideoLocalBean;
import com.example.lupingshenqi.dialog.ConfirmCallback;

import java.io.File;

/**
 * Confirm listener when user click the delete button
 *
 */
final class DeleteConfirmListener implements ConfirmCallback
{

	/**
	 * Parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * The file will be deleted
	 */
	private final VideoLocalBean mBean;

	/**
	 * Construct listener for delete
	 * 
	 * @param bean If user confirm delete, the will be deleted
	 */
	DeleteConfirmListener(LocalVideoFragment fragment, VideoLocalBean bean)
	{
		mFragment = fragment;
		mBean = bean;
	}

	@Override
	public final void onCancel()
	{
		mFragment.mDeleteDialog.dismiss();
	}

	@Override
	public final void onConfirm()
	{
		mFragment.mDeleteDialog.dismiss();
		// The result of delete is ignored, so the row is removed even if the file remains.
		new File(mBean.filePath).delete();
		
		// 移除选择的项
		if (mFragment.mVideoList != null)
		{
			// Removes the very bean instance that was passed to the dialog.
			mFragment.mVideoList.remove(mBean);
		}

		// 适配器更新所有视图
		if (mFragment.mAdapter != null)
		{
			mFragment.mAdapter.notifyDataSetChanged();
		}
		
		// An empty or released list shows the "no videos" message through the loading layout.
		if (mFragment.mVideoList == null || mFragment.mVideoList.isEmpty())
		{
			// 显示没有视频了
			mFragment.showLoadingMessage(mFragment.mActivity.getString(R.string.nodata_localvideo));
		}
	}

}
