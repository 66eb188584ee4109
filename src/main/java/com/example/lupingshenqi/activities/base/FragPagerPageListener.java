/*
 * Page-change listener that ignores scroll events and passes each selected page index to the
 * owning activity's onFragmentSelected.
 */
package com.example.lupingshenqi.activities.base;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class FragPagerPageListener implements OnPageChangeListener {
	private BaseFragPagerActivity activity;
	
	FragPagerPageListener(BaseFragPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		activity.onFragmentSelected(position);
	}
}
