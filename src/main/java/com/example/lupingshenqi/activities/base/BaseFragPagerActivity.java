/*
 * Base for fragment pager screens. onCreate finds the pager, lets the subclass fill the fragments
 * list in initViews, wraps that list in a FragmentsPagerAdapter and forwards each page selection
 * to onFragmentSelected via FragPagerPageListener. releaseViews unhooks the pager and empties the
 * list before the parent classes clean up.
 */
package com.example.lupingshenqi.activities.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.FragmentsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Fragment容器页面基类
 */
public abstract class BaseFragPagerActivity extends BaseFragmentTitleActivity {
	protected List fragments = new ArrayList();
	protected int selectedIndex = -1;
	
	protected ViewPager viewPager;
	private FragmentsPagerAdapter pagerAdapter;

	@Override
	protected void releaseViews() {
		if (viewPager != null) { 
			viewPager.removeAllViews();
			viewPager.setOnPageChangeListener(null); 
			viewPager = null; 
		}
		pagerAdapter = null;
		
		if (fragments != null) {
			fragments.clear();
			fragments = null;
		}
		super.releaseViews();
	}
	
	public abstract void onFragmentSelected(int position);
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewPager = (ViewPager) findViewById(R.id.vp_container);
		// initViews must fill fragments before this point, since the adapter is built from the
		// list right after.
		initViews();
		pagerAdapter = new FragmentsPagerAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapter);
		// The offscreen limit equals the page count, so every page stays created instead of being
		// torn down when scrolled away.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		viewPager.setOnPageChangeListener(new FragPagerPageListener(this));
	}
}
