/*
 * Changes every setting on the settings screen, then builds a fresh instance and checks that each
 * value is read back. pick opens a row's list dialog and clicks an item by index; assertText
 * compares a label with a string resource.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.views.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	@Test
	public void eachRowOpensItsOwnDialogAndItsValueShowsOnReopen() {
		SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Each switch is clicked once, flipping it from its default, so the second instance reads
		// volume off and show touches on.
		first.findViewById(R.id.switch_setting_video_volume).performClick();
		first.findViewById(R.id.iv_setting_show_touches).performClick();
		pick(first, R.id.rl_setting_video_method, 2);
		pick(first, R.id.rl_setting_clear_cahce, 0);
		pick(first, R.id.rl_setting_video_popup, 1);

		// A new activity shares only persisted state with the first, so these checks prove that
		// every value was saved.
		SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertFalse(((SwitchButton) again.findViewById(R.id.switch_setting_video_volume)).isChecked());
		assertTrue(((SwitchButton) again.findViewById(R.id.iv_setting_show_touches)).isChecked());
		assertText(again, R.id.tv_setting_video_method, R.string.video_cpu_way_2);
		assertText(again, R.id.tv_setting_clear_cahce, R.string.story_cache);
		assertText(again, R.id.tv_setting_popup_method, R.string.popup_method_front);
	}

	private static void pick(SettingActivity activity, int row, int item) {
		activity.findViewById(row).performClick();
		// clickOnItem selects by position in the dialog's list, so item 2 is the third choice.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	private static void assertText(SettingActivity activity, int view, int text) {
		assertEquals(activity.getString(text), ((TextView) activity.findViewById(view)).getText().toString());
	}
}
