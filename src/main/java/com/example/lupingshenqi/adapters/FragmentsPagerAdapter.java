/*
 * Feeds a support-library pager from a fixed List of fragments: the page count is the list size,
 * and each page index returns the element at that index cast to Fragment.
 */
package com.example.lupingshenqi.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentsPagerAdapter extends FragmentPagerAdapter {

	private List fragments;

	public FragmentsPagerAdapter(FragmentManager fm, List fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public final int getCount() {
		return fragments.size();
	}

	@Override
	public final Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

}
