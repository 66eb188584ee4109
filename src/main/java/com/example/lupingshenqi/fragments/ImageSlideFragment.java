/*
 * Shows a fixed set of seven drawable images, one per ImageView in the layout, and loads no data.
 * Each image goes through SystemTools.displayImage with options that skip the disk cache.
 * releaseRes drops the view references and then defers to BaseFragment's cleanup.
 */
package com.example.lupingshenqi.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * Fragment showing a fixed set of images.
 */
public final class ImageSlideFragment extends BaseFragment
{

    /**
     * Bound in initViews and set to null again in releaseRes.
     */
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private ImageView mImageView4;
    private ImageView mImageView5;
    private ImageView mImageView6;
    private ImageView mImageView7;

    @Override
    protected final int getLayoutRes() {
        return R.layout.fragment_floating_using_course;
    }

    @Override
    protected final void initViews(View rootView) {
        // Each id must exist in fragment_floating_using_course, or findViewById returns null and
        // the displayImage call for that view receives null.
        mImageView1 = (ImageView) rootView.findViewById(R.id.iv_image_1);
        mImageView2 = (ImageView) rootView.findViewById(R.id.iv_image_2);
        mImageView3 = (ImageView) rootView.findViewById(R.id.iv_image_3);
        mImageView4 = (ImageView) rootView.findViewById(R.id.iv_image_4);
        mImageView5 = (ImageView) rootView.findViewById(R.id.iv_image_5);
        mImageView6 = (ImageView) rootView.findViewById(R.id.iv_image_6);
        mImageView7 = (ImageView) rootView.findViewById(R.id.iv_image_7);

        // Load images 无磁盘缓存
        SystemTools.displayImage("drawable://" + R.drawable.edu1,
                mImageView1, SystemTools.createImageOptionsNoDiskCache());
        // The second view reuses edu1, so the seven views show six distinct drawables.
        SystemTools.displayImage("drawable://" + R.drawable.edu1,
                mImageView2, SystemTools.createImageOptionsNoDiskCache());
        SystemTools.displayImage("drawable://" + R.drawable.edu2,
                mImageView3, SystemTools.createImageOptionsNoDiskCache());
        SystemTools.displayImage("drawable://" + R.drawable.edu3,
                mImageView4, SystemTools.createImageOptionsNoDiskCache());
        SystemTools.displayImage("drawable://" + R.drawable.edu4,
                mImageView5, SystemTools.createImageOptionsNoDiskCache());
        SystemTools.displayImage("drawable://" + R.drawable.edu5,
                mImageView6, SystemTools.createImageOptionsNoDiskCache());
        SystemTools.displayImage("drawable://" + R.drawable.notice_4,
                mImageView7, SystemTools.createImageOptionsNoDiskCache());
    }

    /**
     * Because this does nothing, BaseFragment's lazy-load trigger has no effect for this fragment.
     */
    @Override
    public final void loadData(Context context) {
        // no-op
    }

    @Override
    protected final void releaseRes() {
        // Cleared before super.releaseRes, which runs while BaseFragment still holds the activity.
        mImageView1 = null;
        mImageView2 = null;
        mImageView3 = null;
        mImageView4 = null;
        mImageView5 = null;
        mImageView6 = null;
        mImageView7 = null;

        super.releaseRes();
    }

}
