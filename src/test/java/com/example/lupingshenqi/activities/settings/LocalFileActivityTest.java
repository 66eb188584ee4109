/*
 * Drives the folder browser, reached from the settings screen's local video row, against a JUnit
 * temporary folder. The first test stores the temp root as the video path and picks the custom
 * option in the row's dialog. In the browser it creates folders, moves around with list clicks and
 * confirms, then restores the default through the same dialog. The second test checks that a
 * folder name containing a hyphen is refused. createFolder and assertPath wrap the new-folder
 * dialog and the current-path label.
 */
package com.example.lupingshenqi.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LocalFileActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void customPathBrowsesCreatesAndChoosesFolderThenDefaultRestores() {
		String root = tmp.getRoot().getAbsolutePath();
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The trailing slash matches the stored form, which is why the label later reads root +
		// "/clips/".
		ActivityDataUtils.setLocalVideoPath(settings, root + "/");
		settings.findViewById(R.id.rl_setting_local_video).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.second_btn).performClick();
		// Robolectric only records the started intent, so the browser is built from it by hand.
		Intent intent = shadowOf(settings).getNextStartedActivity();
		LocalFileActivity browser = Robolectric.buildActivity(LocalFileActivity.class, intent).setup().get();

		// an empty name is refused with its toast
		createFolder(browser, "");
		assertEquals(browser.getString(R.string.folder_name_cannot_empty), ShadowToast.getTextOfLatestToast());
		// The refused name must leave the temp root with no entries, proving nothing was created.
		assertEquals(0, tmp.getRoot().list().length);

		createFolder(browser, "clips");
		assertTrue(new File(root, "clips").isDirectory());
		// Creating a folder also moves the browser into it.
		assertPath(browser, root + "/clips");
		ListView list = (ListView) browser.findViewById(R.id.file_browser_file_list);
		// Here position 0 leads back up to the parent, and at the root position 1 enters clips.
		list.performItemClick(null, 0, 0);
		assertPath(browser, root);
		list.performItemClick(null, 1, 1);
		assertPath(browser, root + "/clips");

		browser.findViewById(R.id.file_browser_ok).performClick();
		assertTrue(browser.isFinishing());
		TextView shown = (TextView) settings.findViewById(R.id.tv_setting_local_video);
		assertEquals(root + "/clips/", shown.getText().toString());

		settings.findViewById(R.id.rl_setting_local_video).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.first_btn).performClick();
		// The dialog's first button replaces the custom folder with the default video path.
		assertEquals(CommonHelper.getDefaultVideoPath(settings), shown.getText().toString());
	}

	@Test
	public void folderNameOutsideEnglishLettersIsNotChosen() {
		// The hyphen puts the name outside plain letters; the folder is created on disk, so only
		// the name rule can stop the choice.
		File folder = new File(tmp.getRoot(), "my-clips");
		folder.mkdirs();
		ActivityDataUtils.setLocalVideoPath(RuntimeEnvironment.getApplication(), folder + "/");
		// Built with no intent, the browser is expected to start from the path stored just above.
		LocalFileActivity browser = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
		browser.findViewById(R.id.file_browser_ok).performClick();
		assertEquals("暂时只支持英文文件目录~", ShadowToast.getTextOfLatestToast());
		assertFalse(browser.isFinishing());
	}

	private static void createFolder(LocalFileActivity browser, String name) {
		browser.findViewById(R.id.file_browser_clear).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.folder_name_input)).setText(name);
		dialog.findViewById(R.id.first_btn).performClick();
		// The dialog must close after confirm even when the name is refused.
		assertFalse(dialog.isShowing());
	}

	private static void assertPath(LocalFileActivity browser, String path) {
		TextView current = (TextView) browser.findViewById(R.id.file_browser_current_path);
		// Comparing File objects ignores a trailing separator; the label's prefix is stripped
		// first.
		assertEquals(new File(path), new File(current.getText().toString().replace("当前目录:  ", "")));
	}
}
