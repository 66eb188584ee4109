/*
 * A two-tab course screen on a fragment pager. The floating tab and the notice tab match pager
 * pages 0 and 1. onFragmentSelected removes the highlight from the old tab, highlights the new one
 * and calls lazyLoadData on its fragment. onCreate opens the page named by the intent and runs the
 * same selection for it.
 */
package com.example.lupingshenqi.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseFragPagerActivity;
import com.example.lupingshenqi.fragments.ImageGridFragment;
import com.example.lupingshenqi.fragments.ImageSlideFragment;

public class UsingCourseActivity extends BaseFragPagerActivity implements View.OnClickListener {
	/**
	 * Intent extra key for the starting tab. When it is absent, the screen opens on TAB_FLOATING.
	 */
	public static final String TAB_CURRENT = "UsingCourseActivity_tab_idx";
	/**
	 * These indexes match the order in which addFragments adds the fragments.
	 */
	public static final int TAB_FLOATING = 0;
	public static final int TAB_NOTICE = 1;
	
	private TextView floatingTab;
	private TextView noticeTab;
	private ImageSlideFragment floatingFragment;
	private ImageGridFragment noticeFragment;
	
	/**
	 * An index other than the two tabs is ignored, so onFragmentSelected can safely pass one with
	 * no tab.
	 */
	private void setTabSelected(int idx, boolean selected) {
		if(idx == TAB_FLOATING) {
			floatingTab.setSelected(selected);
			if(selected == true) {
				floatingFragment.lazyLoadData(this);
			}
		} else if(idx == TAB_NOTICE) {
			noticeTab.setSelected(selected);
			if(selected == true) {
				noticeFragment.lazyLoadData(this);
			}
		}
	}
	
	@Override
	protected final void releaseViews() {
		if(floatingTab != null) {
			floatingTab.setOnClickListener(null);
			floatingTab = null;
		}
		if(noticeTab != null) {
			noticeTab.setOnClickListener(null);
			noticeTab = null;
		}
		floatingFragment = null;
		noticeFragment = null;
		super.releaseViews();
	}
	
	@Override
	public void addFragments() {
		floatingFragment = new ImageSlideFragment();
		noticeFragment = new ImageGridFragment();
		fragments.add(floatingFragment);
		fragments.add(noticeFragment);
	}
	
	@Override
	protected final void onContentReady() {
		setTitle(R.string.title_using_course);
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.layout_usingcourse;
	}
	
	@Override
	public void initViews() {
		floatingTab = (TextView)findViewById(R.id.id_floating);
		noticeTab = (TextView)findViewById(R.id.id_notice);
		
		floatingTab.setOnClickListener(this);
		noticeTab.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Tab clicks only move the pager. They do not change any tab's highlight themselves.
		if(v.getId() == R.id.id_floating) {
			viewPager.setCurrentItem(TAB_FLOATING);
		} else if(v.getId() == R.id.id_notice){
			viewPager.setCurrentItem(TAB_NOTICE);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int current = getIntent().getIntExtra(TAB_CURRENT, TAB_FLOATING);
		viewPager.setCurrentItem(current);
		// Called directly so the starting tab is highlighted and loaded here, without depending on
		// a page-change callback.
		onFragmentSelected(current);
	}
	
	@Override
	public void onFragmentSelected(int idx) {
		// Selecting the current tab again does nothing. Going from 0 to 1 removes the floating
		// highlight, highlights notice and loads noticeFragment.
		if(selectedIndex != idx) {
			setTabSelected(selectedIndex, false);
			selectedIndex = idx;
			setTabSelected(selectedIndex, true);
		}
	}
}
