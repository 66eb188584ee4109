/*
 * Tests the local videos screen reached from the tools screen, using two empty mp4 files in the
 * stored video folder. makeVideos creates them before each test with older and newer modification
 * times and gives only newer a decodable frame. open() starts the screen the way the tools row
 * does and uses waitFor until every row has a view. name and button then read a row's file name or
 * open its options to reach an action. The tests cover ordering, thumbnails, the one-time notice,
 * play and share intents, delete confirmation, the offline library check and the upload warning.
 */
package com.example.lupingshenqi.activities.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.settings.ToolsActivity;
import com.example.lupingshenqi.db.DBPosterUpload;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyVideosActivityTest {
	private File older;
	private File newer;
	private MyVideosActivity activity;
	private ListView list;

	@Before
	public void makeVideos() throws Exception {
		String dir = ActivityDataUtils.getLocalVideoPath(RuntimeEnvironment.getApplication());
		older = new File(dir, "older.mp4");
		newer = new File(dir, "newer.mp4");
		older.createNewFile();
		newer.createNewFile();
		// Times are in milliseconds; newer has the larger value, so it is listed first.
		older.setLastModified(1000000000000L);
		newer.setLastModified(1500000000000L);
		// Only newer gets a frame, so the thumbnail check below looks at newer.
		ShadowMediaMetadataRetriever.addFrame(newer.getAbsolutePath(), 1, Bitmap.createBitmap(8, 6, Bitmap.Config.RGB_565));
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about ten seconds, draining the main looper each time so
		// results posted to it arrive; the final assert fails the test if the condition never
		// held.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Opens the screen from the tools screen's local video row and waits for the scan. */
	private void open() throws InterruptedException {
		ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
		tools.findViewById(R.id.tools_ll_local_video).performClick();
		Intent intent = shadowOf(tools).getNextStartedActivity();
		activity = Robolectric.buildActivity(MyVideosActivity.class, intent).setup().get();
		list = (ListView) activity.findViewById(R.id.lv_video);
		// Child count equal to item count means every row has a view, which name and button rely
		// on.
		waitFor(() -> list.getChildCount() == list.getCount() && list.getCount() > 0);
	}

	private String name(int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.video_item_filename)).getText().toString();
	}

	private View button(int row, int id) {
		// The action buttons are reached through the row's options button, so it is clicked first
		// each time.
		list.getChildAt(row).findViewById(R.id.video_item_options).performClick();
		return list.getChildAt(row).findViewById(id);
	}

	@Test
	public void listsTheFolderNewestFirstWithThumbnails() throws Exception {
		open();
		assertEquals(2, list.getCount());
		assertEquals("newer", name(0));
		assertEquals("older", name(1));
		// The thumbnail cache file is named by the MD5 of the video's absolute path.
		File thumbnail = new File(activity.getCacheDir(), CommonHelper.getMD5(newer.getAbsolutePath()));
		waitFor(() -> thumbnail.length() > 0);
		TextView path = (TextView) activity.findViewById(R.id.tv_path);
		// The path line shows the folder with a trailing slash.
		assertEquals(activity.getString(R.string.text_store_path, older.getParent() + "/"), path.getText().toString());
	}

	@Test
	public void pathNoticeSlidesAwayAndIsShownOnce() throws Exception {
		open();
		TextView notice = (TextView) activity.findViewById(R.id.tv_notice);
		assertEquals(View.VISIBLE, notice.getVisibility());
		assertEquals(activity.getString(R.string.text_local_video_notice), notice.getText().toString());
		// Five seconds of main looper time lets the delayed hide run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, notice.getVisibility());
		// Reopening proves the shown-once state was stored, so the notice stays hidden.
		open();
		assertEquals(View.GONE, activity.findViewById(R.id.tv_notice).getVisibility());
	}

	@Test
	public void playAndShareSendTheVideo() throws Exception {
		open();
		// Both actions send a file: URI of the absolute path with type video/mp4.
		Uri uri = Uri.parse("file://" + newer.getAbsolutePath());
		button(0, R.id.play_button).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(uri, play.getData());
		assertEquals("video/mp4", play.getType());

		button(0, R.id.share_button).performClick();
		// Share goes through a chooser, whose EXTRA_INTENT holds the send intent itself.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("video/mp4", send.getType());
	}

	@Test
	public void deleteAsksThenRemovesFileAndRow() throws Exception {
		open();
		button(0, R.id.delete_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// first_btn cancels, so the file and its row both stay.
		dialog.findViewById(R.id.first_btn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(newer.exists());
		assertEquals(2, list.getCount());

		button(0, R.id.delete_button).performClick();
		// second_btn confirms; draining the looper lets the list update land before the checks.
		ShadowDialog.getLatestDialog().findViewById(R.id.second_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(newer.exists());
		assertTrue(older.exists());
		assertEquals(1, list.getCount());
		assertEquals("older", name(0));

		button(0, R.id.delete_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.second_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getCount());
		// Child 1 of the content view is the loading container, and its child 1 holds the empty
		// message.
		ViewGroup loading = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_local_video_content)).getChildAt(1);
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals(activity.getString(R.string.nodata_localvideo), ((TextView) loading.getChildAt(1)).getText().toString());
	}

	@Test
	public void dubOfflineAcceptsTheLibraryWhoseMd5MatchesTheSavedOne() throws Exception {
		// "lib21" hashes to an MD5 that starts with a zero.
		java.nio.file.Files.write(new File(CommonHelper.getDubFilePath(RuntimeEnvironment.getApplication()), "libsuplayer.so").toPath(), "lib21".getBytes());
		// The stored value is compared with the library file's hash, so when they match the dub
		// action goes on without a download.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("dub_file_md5", "0c96a34934ade5716efe5f35edbeb52f").commit();
		// A null active network makes the device read as offline.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		open();
		button(0, R.id.dub_button).performClick();
		// No toast at all means neither a network warning nor a library error was shown.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void uploadWarnsOnlyWhileTheVideoIsUploading() throws Exception {
		// Stores a user id in the user_session preferences before the screen opens, so the upload
		// click runs with a signed-in session.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit().putString("user_id", "7").commit();
		ContentValues post = new ContentValues();
		post.put("title", "t");
		post.put("content", "c");
		// The record names newer by its canonical path, pairing it with row 0.
		post.put("video", newer.getCanonicalPath());
		post.put("stage", DBPosterUpload.POST_DONE);
		post.put("progress", 100);
		post.put("create_time", 1);
		DBPosterUpload.insertPostUpload(RuntimeEnvironment.getApplication().getContentResolver(), post);
		open();
		// A finished upload must show no toast, so the count stays the same.
		int toasts = ShadowToast.shownToastCount();
		button(0, R.id.upload_button).performClick();
		assertEquals(toasts, ShadowToast.shownToastCount());

		post.put("stage", DBPosterUpload.POST_VIDEO);
		// Id 1 is the first record inserted; moving it back to the video stage makes the same
		// click warn.
		DBPosterUpload.updatePostUpload(activity.getContentResolver(), post, 1);
		button(0, R.id.upload_button).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("正在上传"));
	}
}
