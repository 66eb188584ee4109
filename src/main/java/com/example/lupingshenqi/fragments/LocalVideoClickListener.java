package com.example.lupingshenqi.fragments;

import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

/**
 * Click listener for local video
 */
final class LocalVideoClickListener implements View.OnClickListener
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
    LocalVideoClickListener(LocalVideoFragment fragment)
    {
        mFragment = fragment;
    }

    /**
     * Uses the fragment's current activity, which is null after the fragment is destroyed.
     */
    @Override
    public final void onClick(View v)
    {
        // 跳转到Settings界面
        SystemTools.openSettings(mFragment.mActivity);
    }

}
