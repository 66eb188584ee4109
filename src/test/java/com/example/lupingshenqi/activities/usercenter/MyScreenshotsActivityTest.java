/*
 * Writes JPEG files into the app's screenshot folder and checks the list screen: newest-first
 * order by modification time, dot-files left out, the open and remove actions behind a row's
 * options button, and the empty state. dir is the folder getAdaptivePath returns for an empty
 * name. open builds the activity and pumps the main looper until the spinner hides. loading and
 * message reach the spinner's container and its text by child position.
 */
package com.example.lupingshenqi.activities.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.dialog.ImagePreviewDialog;
import com.example.lupingshenqi.utils.CommonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyScreenshotsActivityTest {
	private final File dir = new File(CommonHelper.getAdaptivePath(RuntimeEnvironment.getApplication(), "", false));

	@Test
	public void listsNewestFirstOpensAndDeletesTheChosenOne() throws Exception {
		// Times are in milliseconds; newer has the larger value, so it must come first.
		File older = image("older.jpg", 1000000000L);
		File newer = image("newer.jpg", 2000000000L);
		// A name starting with a dot must not be listed, so the count stays 2.
		new File(dir, ".tmp.jpg").createNewFile();
		MyScreenshotsActivity activity = open();

		assertEquals(View.VISIBLE, activity.screenshotList.getVisibility());
		assertEquals(2, activity.screenshotList.getCount());
		// ListView creates row views only on layout; populateItems lays them out so getChildAt
		// returns rows.
		shadowOf(activity.screenshotList).populateItems();
		assertEquals("newer", name(activity.screenshotList.getChildAt(0)));
		assertEquals("older", name(activity.screenshotList.getChildAt(1)));

		View row = activity.screenshotList.getChildAt(1);
		row.findViewById(R.id.screenshot_item_options).performClick();
		assertTrue(row.findViewById(R.id.open_button).isShown());
		row.findViewById(R.id.open_button).performClick();
		ImagePreviewDialog preview = (ImagePreviewDialog) ShadowDialog.getLatestDialog();
		assertTrue(preview.isShowing());
		Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.icon)).getDrawable()).getBitmap();
		// The width matches the 30 by 20 image written by image(), so the preview decoded a real
		// file.
		assertEquals(30, shown.getWidth());

		// Row 0 is newer; removing it deletes only that file and shrinks the adapter to one.
		activity.screenshotList.getChildAt(0).findViewById(R.id.remove_button).performClick();
		assertFalse(newer.exists());
		assertTrue(older.exists());
		assertEquals(1, activity.screenshotList.getCount());
		shadowOf(activity.screenshotList).populateItems();
		activity.screenshotList.getChildAt(0).findViewById(R.id.remove_button).performClick();
		assertFalse(older.exists());
		// After the last delete the empty message replaces the list.
		assertEquals(activity.getString(R.string.nodata_screenshots), message(activity).getText().toString());
	}

	@Test
	public void emptyFolderShowsTheEmptyState() throws Exception {
		MyScreenshotsActivity activity = open();
		assertEquals(View.INVISIBLE, activity.screenshotList.getVisibility());
		assertTrue(message(activity).isShown());
		assertEquals(activity.getString(R.string.nodata_screenshots), message(activity).getText().toString());
	}

	/**
	 * Writes a blank 30 by 20 bitmap as a quality 90 JPEG, then sets its modification time, which
	 * is the value the list sorts on.
	 */
	private File image(String name, long time) throws Exception {
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		file.setLastModified(time);
		return file;
	}

	private static MyScreenshotsActivity open() throws Exception {
		MyScreenshotsActivity activity = Robolectric.buildActivity(MyScreenshotsActivity.class).setup().get();
		// The folder is read on a worker thread that posts its result to the main looper, which
		// ends the loading spinner.
		for (int i = 0; i < 500 && loading(activity).getChildAt(0).isShown(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private static ViewGroup loading(MyScreenshotsActivity activity) {
		// Child 1 of the content view is the loading container; its child 0 is the spinner and
		// child 1 the message.
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.activity_my_screenshots_content)).getChildAt(1);
	}

	private static TextView message(MyScreenshotsActivity activity) {
		return (TextView) loading(activity).getChildAt(1);
	}

	private static String name(View row) {
		return ((TextView) row.findViewById(R.id.screenshot_item_filename)).getText().toString();
	}
}
