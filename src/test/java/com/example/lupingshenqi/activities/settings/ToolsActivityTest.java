package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.application.LuPingShenQiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
	@Test
	public void launcherOpensWithRowsAndServiceStatus() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof LuPingShenQiApplication);
		ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();

		int[] rows = {R.id.tools_rl_float_button, R.id.tools_rl_root_float_button, R.id.tools_ll_local_video,
				R.id.tools_ll_local_screenshots, R.id.tools_ll_use_course, R.id.tools_rl_screen_record_setting};
		for (int row : rows) {
			assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
		}
		TextView status = (TextView) activity.findViewById(R.id.tools_tv_description);
		assertEquals(activity.getString(R.string.status_tools_off), status.getText().toString());
	}
}
