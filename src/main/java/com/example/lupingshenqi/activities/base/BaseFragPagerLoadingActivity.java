/*
 * Same pager setup as BaseFragPagerActivity but on the loading base: after the content view exists
 * it finds the pager, calls initViews, builds the adapter over fragments, keeps every page alive,
 * and reports each selection through LoadingPageListener to onPageChanged.
 */
package com.example.lupingshenqi.activities.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.FragmentsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Fragment容器加载条页面基类
 */
public abstract class BaseFragPagerLoadingActivity extends BaseFragmentLoadingActivity {
	/**
	 * Filled by subclasses in initViews and handed to the adapter in onCreate after it.
	 */
	protected List fragments = new ArrayList();
	
	private ViewPager viewPager;
	private FragmentsPagerAdapter pagerAdapter;
	
	public abstract void onPageChanged();
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate has already set the content view, so vp_container can be found here.
		viewPager = (ViewPager) findViewById(R.id.vp_container);
		initViews();
		pagerAdapter = new FragmentsPagerAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		viewPager.setOnPageChangeListener(new LoadingPageListener(this));
	}
}
