package com.example.lupingshenqi.fragments;

import android.net.Uri;
import android.widget.ImageView;

import com.example.lupingshenqi.tools.SystemTools;

import java.io.File;

/**
 * Loads a cached thumbnail into its view on the ui thread.
 *
 */
final class ThumbnailLoadRunnable implements Runnable
{

	/**
	 * The view displays the bitmap.
	 */
	private final ImageView mThumbView;

	/**
	 * The key of bitmap
	 */
	private final String mThumbKey;

	/**
	 * Thumbnail cache path.
	 */
	private final String mCachePath;

	/**
	 * Parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * Construct the thumbnail loader
	 * 
	 * @param view the view displays the thumbnail.
	 * @param key the key of the thumbnail.
	 * @param cachePath the bitmap path
	 */
	ThumbnailLoadRunnable(LocalVideoFragment fragment, ImageView view, String key, String cachePath)
	{
		mFragment = fragment;
		mThumbView = view;
		mThumbKey = key;
		mCachePath = cachePath;
	}

	@Override
	public final void run()
	{
		// If is same position ,set bitmap .
		// it prevent incorrect image set on when you scroll the list at times.
		if (mThumbView.getTag().toString().equals(String.valueOf(mThumbKey)))
		{
			// The cache file name is the video's MD5, as written by generateThumbnail.
			File file = new File(mFragment.mActivity.getCacheDir(), mCachePath);

			// Decoding undoes the percent-encoding added by fromFile, so the loader receives the
			// plain path.
			String imageUrl = Uri.decode(Uri.fromFile(file).toString());
			SystemTools.displayImage(imageUrl, mThumbView, SystemTools.createImageOptionsWithDiskCache());
		}
	}

}
