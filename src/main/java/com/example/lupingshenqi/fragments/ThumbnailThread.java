package com.example.lupingshenqi.fragments;

import android.os.Build;

import com.example.lupingshenqi.bean.VideoLocalBean;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Thumbnail thread for fetch bitmap
 *
 */
public final class ThumbnailThread extends Thread
{

	/**
	 * Still pending beans, queued on the UI thread and polled by this one
	 */
	private LinkedBlockingDeque mPendingBeans = new LinkedBlockingDeque();

	/**
	 * The list view parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * Running flag
	 */
	volatile boolean mRunning = true;

	/**
	 * Construct thumbnail thread
	 */
	public ThumbnailThread(LocalVideoFragment fragment)
	{
		mFragment = fragment;
	}

	/**
	 * Enqueue
	 * 
	 * @param bean the bean will be enqueue
	 */
	public final void enqueue(VideoLocalBean bean)
	{
		// If not requested then add it to the pending queue
		if (!bean.isRequest)
		{
			// Only isRequest is checked, so a bean that is still pending can be queued twice.
			mPendingBeans.add(bean);
		}
	}

	@Override
	public final void run()
	{
		while (mRunning)
		{
			// pollLast takes the most recently queued bean first, so rows enqueued last get
			// thumbnails first.
			while (!mPendingBeans.isEmpty())
			{
				// Process the item
				VideoLocalBean bean = (VideoLocalBean) mPendingBeans.pollLast();
				// Marked before processing, so enqueue will not queue it again even if generation
				// fails.
				bean.isRequest = true;

				// 停止运行
				if (mFragment.mActivity == null || mFragment.mActivity.isFinishing())
				{
					// Leaves run entirely once the activity is gone or finishing; pending beans
					// are dropped.
					return;
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1)
				{
					// Generate new thumbnail cache
					mFragment.generateThumbnail(bean.filePath, bean.md5);
					
					// Do update the view
					mFragment.setItemBitmap(bean.imageView, String.valueOf(bean.position), bean.md5);
				}
			}

			// Checks the queue every 100 ms until releaseRes clears mRunning.
			try
			{
				// Wait for a moment
				Thread.sleep(100);
			}
			catch (InterruptedException ex)
			{
			}
		}
	}

}
