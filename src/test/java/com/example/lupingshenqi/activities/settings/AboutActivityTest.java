/*
 * Opens the about screen and the user permission screen directly by explicit intent and checks the
 * text each one shows. The version line must equal the app_version_text format filled with "1.0",
 * and the agreement page must begin with a fixed title line.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.usercenter.UserPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	@Test
	public void aboutAndUserPermissionShowTheirTexts() {
		Intent about = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		TextView version = (TextView) activity.findViewById(R.id.version_tv);
		assertEquals(activity.getString(R.string.app_version_text, "1.0"), version.getText().toString());

		Intent permission = new Intent(RuntimeEnvironment.getApplication(), UserPermissionActivity.class);
		UserPermissionActivity page = Robolectric.buildActivity(UserPermissionActivity.class, permission).setup().get();
		TextView text = (TextView) page.findViewById(R.id.activity_user_permission);
		// Only the part before the first newline is compared, so the agreement body can change
		// without breaking the test.
		assertEquals("录屏神器用户协议", text.getText().toString().split("\n")[0]);
	}
}
