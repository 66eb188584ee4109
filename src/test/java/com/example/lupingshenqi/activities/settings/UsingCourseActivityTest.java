/*
 * Opens the tutorial screen from the tools screen's row and checks that its two tab views and the
 * pager stay in step. The floating tab starts selected with its first image shown, and clicking
 * either tab moves the pager to that tab's index and moves the selection to it.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.lupingshenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsingCourseActivityTest {
	@Test
	public void tabsSwitchTheTutorialPages() {
		ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		tools.findViewById(R.id.tools_ll_use_course).performClick();
		Intent intent = shadowOf(tools).getNextStartedActivity();
		UsingCourseActivity activity = Robolectric.buildActivity(UsingCourseActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_container);
		View floating = activity.findViewById(R.id.id_floating);
		View notice = activity.findViewById(R.id.id_notice);
		assertEquals(UsingCourseActivity.TAB_FLOATING, pager.getCurrentItem());
		assertTrue(floating.isSelected());
		// isShown needs every ancestor to be visible, so this proves the first page is on screen.
		assertTrue(activity.findViewById(R.id.iv_image_1).isShown());

		notice.performClick();
		assertEquals(UsingCourseActivity.TAB_NOTICE, pager.getCurrentItem());
		assertTrue(notice.isSelected());
		assertFalse(floating.isSelected());

		// Clicking back proves the switch works in both directions, not only away from the start
		// tab.
		floating.performClick();
		assertEquals(UsingCourseActivity.TAB_FLOATING, pager.getCurrentItem());
		assertTrue(floating.isSelected());
		assertFalse(notice.isSelected());
	}
}
