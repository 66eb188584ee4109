package com.example.lupingshenqi.fragments;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.example.lupingshenqi.utils.ActivityDataUtils;

/**
 * Runnable that slides the notice out
 *
 */
final class NoticeSlideRunnable implements Runnable
{

	/**
	 * The notice view
	 */
	private final TextView mNoticeView;

	/**
	 * Parent layout listener
	 */
	NoticeLayoutListener mParent;

	/**
	 * Construct slide for notice view
	 * 
	 * @param noticeView the view displays the notice
	 */
	NoticeSlideRunnable(NoticeLayoutListener parent, TextView noticeView)
	{
		mParent = parent;
		mNoticeView = noticeView;
	}

	@Override
	public final void run()
	{
		// Moves the whole notice panel up by the measured text height. Example: 60 px slides from
		// y 0 to y -60.
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -mParent.mFragment.mNoticeHeight);
		
		// 500 ms slide.
		anim.setDuration(500);
		anim.setAnimationListener(new NoticeAnimationListener(this, mNoticeView));

		// Start the slide animation
		mParent.mFragment.mNoticeLayout.startAnimation(anim);
		
		// Stores through ActivityDataUtils that the notice has been shown.
		ActivityDataUtils.setShowLocalVideoNotice(mParent.mFragment.mActivity);
	}

}
