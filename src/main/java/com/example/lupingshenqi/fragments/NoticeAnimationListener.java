package com.example.lupingshenqi.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Listener of the notice's slide animation
 *
 */
final class NoticeAnimationListener implements Animation.AnimationListener
{

	/**
	 * The notice view
	 */
	private final TextView mNoticeView;

	/**
	 * Parent runnable
	 */
	private NoticeSlideRunnable mParent;

	/**
	 * Bind the notice view
	 * 
	 * @param noticeView the notice view.
	 */
	NoticeAnimationListener(NoticeSlideRunnable parent, TextView noticeView)
	{
		mParent = parent;
		mNoticeView = noticeView;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// The text is hidden before the animation is cleared. Clearing it returns the panel to y
		// 0, and the notice must not reappear there.
		mNoticeView.setVisibility(View.GONE);
		mParent.mParent.mFragment.mNoticeLayout.clearAnimation();
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{

	}

	@Override
	public final void onAnimationStart(Animation animation)
	{

	}

}
