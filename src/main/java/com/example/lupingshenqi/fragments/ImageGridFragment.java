package com.example.lupingshenqi.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

public final class ImageGridFragment extends BaseFragment{

	/**
	 * Each of these seven fields is set in initViews and cleared in releaseRes, so it is null
	 * before the first call and after the second.
	 */
	private  ImageView imageOne;
	private  ImageView imageTwo;
	private  ImageView imageThree;
	private  ImageView imageFour;
	private  ImageView imageFive;
	private  ImageView imageSix;
	private  ImageView imageSeven;

	@Override
	protected int getLayoutRes() {
		return R.layout.img_grid;
	}

	@Override
	protected void initViews(View contentView) {
		imageOne = (ImageView) contentView.findViewById(R.id.iv_img_one);
		imageTwo = (ImageView) contentView.findViewById(R.id.iv_img_two);
		imageThree = (ImageView) contentView.findViewById(R.id.iv_img_three);
		imageFour = (ImageView) contentView.findViewById(R.id.iv_img_four);
		imageFive = (ImageView) contentView.findViewById(R.id.iv_img_five);
		imageSix = (ImageView) contentView.findViewById(R.id.iv_img_six);
		imageSeven= (ImageView) contentView.findViewById(R.id.iv_img_seven);

		// The URI is the scheme prefix followed by the integer resource id; the first two slots
		// both show tes_content_18. Each call builds its own options object from
		// createImageOptionsNoDiskCache.
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_18, imageOne, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_18, imageTwo, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_19, imageThree, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_20, imageFour, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_01, imageFive, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_02, imageSix, SystemTools.createImageOptionsNoDiskCache());
		SystemTools.displayImage("drawable://"+R.drawable.tes_content_21, imageSeven, SystemTools.createImageOptionsNoDiskCache());
	}

	@Override
	public void loadData(Context context) {
	}
	@Override
	protected void releaseRes() {
		// Drops this fragment's references to the views before the base class runs its own
		// release.
		imageOne = null;
		imageTwo = null;
		imageThree = null;
		imageFour = null;
		imageFive = null;
		imageSix = null;
		imageSeven = null;
		super.releaseRes();
	}

}
