package com.example.lupingshenqi.fragments;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Notice layout listener for slide it
 *
 */
final class NoticeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

	/**
	 * The notice view
	 */
	private final TextView mNoticeView;

	/**
	 * Parent fragment
	 */
	LocalVideoFragment mFragment;

	/**
	 * Bind the notice view
	 * 
	 * @param noticeView the notice view.
	 */
	NoticeLayoutListener(LocalVideoFragment fragment, TextView noticeView)
	{
		mFragment = fragment;
		mNoticeView = noticeView;
	}

	@Override
	public final void onGlobalLayout()
	{
		// The listener is never removed, so this runs on every layout. The -1 sentinel makes the
		// measure and the slide happen once.
		if (mFragment.mNoticeHeight < 0)
		{
			mFragment.mNoticeHeight = mNoticeView.getMeasuredHeight();
			// Posted through mUiHandler, so releaseRes cancels it if the fragment goes away within
			// the 4000 ms.
			mFragment.mUiHandler.postDelayed(new NoticeSlideRunnable(this, mNoticeView), 4000);
		}
	}
	
}
