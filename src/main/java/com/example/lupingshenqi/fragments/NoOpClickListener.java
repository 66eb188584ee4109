package com.example.lupingshenqi.fragments;

import android.view.View;

/**
 * The no operation click listener
 *
 */
final class NoOpClickListener implements View.OnClickListener
{

	/**
	 * Parent fragment
	 */
	NoOpClickListener(LocalVideoFragment fragment)
	{

	}

	/**
	 * Clicking does nothing here.
	 */
	@Override
	public final void onClick(View v)
	{
		// NOOP
	}
	
}
