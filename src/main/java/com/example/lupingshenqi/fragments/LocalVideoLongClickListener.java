package com.example.lupingshenqi.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ToastUtils;

/**
 * Local video long click listener
 *
 */
final class LocalVideoLongClickListener implements AdapterView.OnItemLongClickListener
{
	
	/**
	 * Parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * Bind parent fragment
	 * 
	 * @param fragment the parent fragment.
	 */
	LocalVideoLongClickListener(LocalVideoFragment fragment)
	{
		mFragment = fragment;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id)
	{
		ToastUtils.showLongToast(mFragment.mActivity, R.string.toast_sliding_to_left);
		// Returning true consumes the long press, so no click follows. It only shows a hint toast.
		return true;
	}

}
