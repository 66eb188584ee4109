/*
 * Checks the content provider round trip through ContentResolver: each table URI accepts an
 * insert, returns a row URI, and supports update and delete by that URI. The upload helper methods
 * must keep a millisecond create time, and an unknown URI must be refused on both insert and
 * query.
 */
package com.example.lupingshenqi.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.lupingshenqi.bean.PostUploadBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBProviderTest {
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * Returns the requested column of the first row, or null when the query finds no rows;
	 * try-with-resources closes the cursor even when an assertion fails.
	 */
	private String read(Uri uri, String column) {
		try (Cursor cursor = resolver.query(uri, new String[] {column}, null, null, null)) {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}

	@Test
	public void everyTableWritesAndReadsBackByItsUris() {
		Uri[] tables = {DBProvider.DOWNLOADS_URI, DBProvider.VIDEODOWNLOADS_URI, DBProvider.SYSTEMMSG_URI,
				DBProvider.POSTERUPLOAD_URI, DBProvider.VIDEOUPLOAD_URI};
		// Pairs with tables by index, so both arrays must stay the same length and in the same
		// order.
		String[] columns = {"download_url", "download_url", "msg", "title", "video_path"};
		for (int i = 0; i < tables.length; i++) {
			ContentValues values = new ContentValues();
			values.put(columns[i], "a");
			// Only the poster upload table is given these extra columns in this test.
			if (tables[i] == DBProvider.POSTERUPLOAD_URI) {
				values.put("content", "c");
				values.put("stage", 0);
				values.put("progress", 0);
				values.put("create_time", 0);
			}
			Uri row = resolver.insert(tables[i], values);
			// A new row's URI is its table URI followed by "/" and the row id.
			assertTrue(row.toString().startsWith(tables[i] + "/"));
			assertEquals("a", read(row, columns[i]));

			values.put(columns[i], "b");
			// The update goes through the row URI; reading back through the table URI works
			// because earlier passes leave each table empty, so this row is the first one.
			assertEquals(1, resolver.update(row, values, null, null));
			assertEquals("b", read(tables[i], columns[i]));

			// The selection is applied on top of the row id, so the old value "a" matches nothing
			// and deletes 0 rows, while "b" deletes 1.
			assertEquals(0, resolver.delete(row, columns[i] + "=?", new String[] {"a"}));
			assertEquals(1, resolver.delete(row, columns[i] + "=?", new String[] {"b"}));
			// With its only row deleted, the table query finds nothing and read returns null.
			assertEquals(null, read(tables[i], columns[i]));
		}
	}

	@Test
	public void uploadRecordsKeepTheirMillisecondCreateTime() {
		// The trailing 123 ms shows whether milliseconds survive storage; a value rounded to
		// seconds would fail both asserts below.
		long now = 1700000000123L;
		ContentValues values = new ContentValues();
		values.put("title", "t");
		values.put("content", "c");
		values.put("user_id", "7");
		values.put("stage", DBPosterUpload.POST_VIDEO);
		values.put("progress", 0);
		values.put("create_time", now);
		DBPosterUpload.insertPostUpload(resolver, values);
		// The row is found again by its create time alone, which is why the time must be stored
		// exactly.
		int id = DBPosterUpload.getPostId(resolver, now);
		assertEquals(now, ((PostUploadBean) DBPosterUpload.queryPostUploads(resolver, "7").get(0)).createTime);
		assertEquals(now, DBPosterUpload.queryPostUpload(resolver, id).createTime);
	}

	@Test
	public void unknownUriIsRefused() {
		// A path under the app's authority that the provider does not recognise.
		Uri unknown = Uri.parse("content://" + RuntimeEnvironment.getApplication().getPackageName() + "/nothing");
		for (Runnable call : new Runnable[] {() -> resolver.insert(unknown, new ContentValues()),
				() -> resolver.query(unknown, null, null, null, null)}) {
			try {
				call.run();
				throw new AssertionError("accepted " + unknown);
			} catch (IllegalArgumentException e) {
				// The refusal must name the URI it rejected.
				assertTrue(e.getMessage().contains(unknown.toString()));
			}
		}
	}
}
