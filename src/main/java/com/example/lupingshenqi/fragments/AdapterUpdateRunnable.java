package com.example.lupingshenqi.fragments;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.VideoAdapter;

/**
 * Shows the scanned videos in the list view
 *
 */
final class AdapterUpdateRunnable implements Runnable
{
	
	/**
	 * Parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * Construct the runnable
	 * 
	 * @param fragment Parent fragment
	 */
	AdapterUpdateRunnable(LocalVideoFragment fragment)
	{
		mFragment = fragment;
	}

	/**
	 * Runs on the UI thread via mUiHandler. A null or empty list shows the "no videos" message
	 * instead.
	 */
	@Override
	public final void run()
	{
		// 列表项大于0
		if (mFragment.mVideoList != null && mFragment.mVideoList.size() > 0)
		{
			// A new adapter is built on every scan, sharing the one thumbnail thread.
			mFragment.mAdapter = new VideoAdapter(mFragment.mActivity, mFragment.mVideoList, mFragment, mFragment.mBitmapThread);
			
			// 设置适配器
			if (mFragment.mListView != null)
			{
				mFragment.mListView.setAdapter(mFragment.mAdapter);
			}
			
			// 隐藏加载
			mFragment.hideLoading();
		}
		else
		{
			// 显示没有视频
			mFragment.showLoadingMessage(mFragment.mActivity.getString(R.string.nodata_localvideo));
		}
	}

}
