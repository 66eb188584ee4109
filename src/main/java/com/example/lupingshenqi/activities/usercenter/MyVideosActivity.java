/*
 * Hosts the user's videos in a fragment pager that opens on the tab index passed in the
 * CURRENT_TAB extra. addFragments registers only the local video fragment, and a change of
 * selected index triggers its lazy load. A back press goes first to that fragment when its tab is
 * showing, then onBackClick closes the activity with RESULT_OK. A RESULT_OK for request code 1
 * reloads the local list.
 */
package com.example.lupingshenqi.activities.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseFragPagerActivity;
import com.example.lupingshenqi.fragments.LocalVideoFragment;

public class MyVideosActivity extends BaseFragPagerActivity implements View.OnClickListener
{
	/**
	 * Tab indices compared with viewPager.getCurrentItem(); only TAB_VIDEO_LOCAL is used in this
	 * class.
	 */
	public static final int TAB_VIDEO_LOCAL = 0;//本地保存的视频
	public static final int TAB_VIDEO_CHECKING = 1;
	public static final int TAB_VIDEO_UPLOADED = 2;
	public static final int TAB_VIDEO_REJECT = 3;
	/**
	 * Intent extra key; onCreate and onNewIntent read it by the same literal string, defaulting to
	 * tab 0.
	 */
	public static final String CURRENT_TAB = "MyVideosActivity_current_tab_idx";
	private LocalVideoFragment localVideoFragment;

	/**
	 * Any view given this listener sends the pager back to the local tab.
	 */
	public void onClick(View v)
	{
		this.viewPager.setCurrentItem(TAB_VIDEO_LOCAL);
	}

	//--------------------------------------------------加载保存到本地的视频列表--------------------------------------------------------------------------------------------------------------------------------------------

	private void lazyLoadLocalVideos(boolean isSelected)
	{
		// Called with false it does nothing, so only the true call in onFragmentSelected starts a
		// load.
		if (isSelected)//加载保存到本地的视频列表
		{
			this.localVideoFragment.lazyLoadData(this);
		}
	}

	protected final void releaseViews()
	{
		this.localVideoFragment = null;
		super.releaseViews();
	}

	public void addFragments()
	{
		this.localVideoFragment = new LocalVideoFragment();
		this.fragments.add(this.localVideoFragment);
	}

	protected final void onContentReady()
	{
		setTitle(R.string.text_user_video);
	}

	//返回时带上 RESULT_OK 并关闭页面
	protected final void onBackClick()
	{
		setResult(RESULT_OK);
		finish();
	}

	//获取当前页面布局样式
	public int getLayoutRes()
	{
		return R.layout.activity_my_videos;
	}

	public void initViews()
	{
	}

	//本地视频页可见时，收到成功结果则重新加载列表
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if ((requestCode == 1) && (resultCode == RESULT_OK) && (this.viewPager != null) && (this.viewPager.getCurrentItem() == TAB_VIDEO_LOCAL) && (this.localVideoFragment != null))
		{
			localVideoFragment.reloadData();
		}
	}

	public void onBackPressed()
	{
		// A back press the fragment does not consume always ends in onBackClick, so the caller
		// receives RESULT_OK.
		if (this.viewPager == null || this.viewPager.getCurrentItem() != TAB_VIDEO_LOCAL || this.localVideoFragment == null || !this.localVideoFragment.consumeBackPressed())
		{
			onBackClick();
		}
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		int i = getIntent().getIntExtra("MyVideosActivity_current_tab_idx", 0);
		this.viewPager.setCurrentItem(i);
		onFragmentSelected(i);
	}

	public void onFragmentSelected(int fragmentIdx)
	{
		// Selecting the index already stored is ignored, so each change of index loads at most
		// once.
		if (this.selectedIndex != fragmentIdx)
		{
			lazyLoadLocalVideos(false);
			this.selectedIndex = fragmentIdx;
			lazyLoadLocalVideos(true);
		}
	}

	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		int currentTabIndex;
		if (intent != null)
		{
			currentTabIndex = intent.getIntExtra("MyVideosActivity_current_tab_idx", 0);
			if (this.viewPager != null)
			{
				// Switches tabs for a re-delivered intent but, unlike onCreate, does not call
				// onFragmentSelected itself.
				this.viewPager.setCurrentItem(currentTabIndex);
			}
		}
	}
}
