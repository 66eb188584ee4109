/*
 * Exposes five SQLite tables through a content provider: app downloads, video downloads, system
 * messages, poster uploads and video-part uploads. setUri must run once with the provider's
 * authority before any request. It builds the public table URIs and registers a collection pattern
 * and a numeric-id pattern per table in the shared static matcher; until then every request
 * matches nothing and throws. delete, insert, query and update each switch on the match code to
 * pick a table, limit id URIs to that one row, and run the statement through the DatabaseHelper
 * created in onCreate. The three that change data notify observers, and query registers its cursor
 * on the requested URI so those notifications reach it.
 */
package com.example.lupingshenqi.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class DBProvider extends ContentProvider {
	/**
	 * Shared by all instances and filled only by setUri. A URI with no registered pattern returns
	 * NO_MATCH, which every switch sends to its default branch, and that branch throws.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	/**
	 * Null until the first setUri call; once it is set, later calls are ignored whatever authority
	 * they pass.
	 */
	private static String authority = null;

	/* 视频上传信息表 */
	public final static String VIDEOUPLOAD_TABLE_NAME = "video_part_upload";
	/**
	 * Null until setUri runs, like the other table URIs; insert appends new row ids to these.
	 */
	public static Uri VIDEOUPLOAD_URI = null; // 视频片信息表
	/**
	 * Match codes must all differ across tables because each switch tells tables apart by code
	 * alone. The _ID codes are registered for "table/#" URIs and the others for the bare table
	 * path, whatever the number each one holds.
	 */
	private final static int VIDEOUPLOAD_ID = 1;
	private final static int VIDEOUPLOAD_URL = 2;

	/* 海报上传信息表 */
	public final static String POSTERUPLOAD_TABLE_NAME = "poster_upload";
	public static Uri POSTERUPLOAD_URI = null; // 海报信息表
	private final static int POSTERUPLOAD_ID = 4;
	private final static int POSTERUPLOAD_URL = 3;

	/* 系统消息信息表 */
	public final static String SYSTEMMSG_TABLE_NAME = "system_msg";
	public static Uri SYSTEMMSG_URI = null; // 系统消息表
	private final static int SYSTEMMSG_ID = 6;
	private final static int SYSTEMMSG_URL = 5;

	/* 应用下载信息表 */
	public static final String DOWNLOADS_TABLE_NAME = "downloads";
	public static Uri DOWNLOADS_URI = null; // 应用下载表
	private static final int DOWNLOADS = 7;
	private static final int DOWNLOADS_ID = 8;

	/* 视频下载信息表 */
	public static final String VIDEODOWNLOADS_TABLE_NAME = "video_downloads";
	public static Uri VIDEODOWNLOADS_URI = null; // 视频下载表
	private static final int VIDEODOWNLOADS = 9;
	private static final int VIDEODOWNLOADS_ID = 10;

	/**
	 * Created in onCreate, which the platform runs before any request; every method asks it for a
	 * database on each call.
	 */
	private SQLiteOpenHelper databaseHelper;

	static public void setUri(String auth) {
		if (authority == null) {
			authority = auth;

			DOWNLOADS_URI = Uri.parse("content://" + authority + "/"
					+ DOWNLOADS_TABLE_NAME);
			uriMatcher.addURI(authority, DOWNLOADS_TABLE_NAME, DOWNLOADS);
			uriMatcher.addURI(authority, DOWNLOADS_TABLE_NAME + "/#",
					DOWNLOADS_ID);

			VIDEODOWNLOADS_URI = Uri.parse("content://" + authority + "/"
					+ VIDEODOWNLOADS_TABLE_NAME);
			uriMatcher.addURI(authority, VIDEODOWNLOADS_TABLE_NAME,
					VIDEODOWNLOADS);
			uriMatcher.addURI(authority, VIDEODOWNLOADS_TABLE_NAME + "/#",
					VIDEODOWNLOADS_ID);

			SYSTEMMSG_URI = Uri.parse("content://" + authority + "/"
					+ SYSTEMMSG_TABLE_NAME);
			uriMatcher.addURI(authority, SYSTEMMSG_TABLE_NAME, SYSTEMMSG_URL);
			uriMatcher.addURI(authority, SYSTEMMSG_TABLE_NAME + "/#",
					SYSTEMMSG_ID);

			POSTERUPLOAD_URI = Uri.parse("content://" + authority + "/"
					+ POSTERUPLOAD_TABLE_NAME);
			uriMatcher.addURI(authority, POSTERUPLOAD_TABLE_NAME,
					POSTERUPLOAD_URL);
			uriMatcher.addURI(authority, POSTERUPLOAD_TABLE_NAME + "/#",
					POSTERUPLOAD_ID);

			VIDEOUPLOAD_URI = Uri.parse("content://" + authority + "/"
					+ VIDEOUPLOAD_TABLE_NAME);
			uriMatcher.addURI(authority, VIDEOUPLOAD_TABLE_NAME,
					VIDEOUPLOAD_URL);
			uriMatcher.addURI(authority, VIDEOUPLOAD_TABLE_NAME + "/#",
					VIDEOUPLOAD_ID);
		}

	}

	/**
	 * Deletes from the matched table and returns the row count. For an id URI the id is put in
	 * front of the caller's selection: downloads/5 with selection "state=3" becomes "id=5
	 * AND(state=3)", and an empty selection becomes just "id=5". Collection URIs pass the
	 * selection through unchanged, so a null selection there deletes every row.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		int count;
		switch (uriMatcher.match(uri)) {
		case DOWNLOADS:
			count = db.delete(DOWNLOADS_TABLE_NAME, selection, selectionArgs);
			break;

		case DOWNLOADS_ID:
			// Segment 0 is the table name and segment 1 is the run of digits matched by '#'.
			String segment = uri.getPathSegments().get(1);
			if (TextUtils.isEmpty(selection)) {
				selection = DOWNLOADS_COLUMNS.ID + "=" + segment;
			} else {
				selection = DOWNLOADS_COLUMNS.ID + "=" + segment + " AND("
						+ selection + ")";
			}
			count = db.delete(DOWNLOADS_TABLE_NAME, selection, selectionArgs);
			break;
		case VIDEODOWNLOADS:
			count = db
					.delete(VIDEODOWNLOADS_TABLE_NAME, selection, selectionArgs);
			break;

		case VIDEODOWNLOADS_ID:
			String segment1 = uri.getPathSegments().get(1);
			if (TextUtils.isEmpty(selection)) {
				selection = VIDEODOWNLOADS_COLUMNS.ID + "=" + segment1;
			} else {
				selection = VIDEODOWNLOADS_COLUMNS.ID + "=" + segment1
						+ " AND(" + selection + ")";
			}
			count = db
					.delete(VIDEODOWNLOADS_TABLE_NAME, selection, selectionArgs);
			break;

		case SYSTEMMSG_URL:
			count = db.delete(SYSTEMMSG_TABLE_NAME, selection, selectionArgs);
			break;

		case SYSTEMMSG_ID:
			String segment2 = uri.getPathSegments().get(1);
			if (TextUtils.isEmpty(selection)) {
				selection = SYSTEMMSG_COLUMNS.ID + "=" + segment2;
			} else {
				selection = SYSTEMMSG_COLUMNS.ID + "=" + segment2 + " AND("
						+ selection + ")";
			}
			count = db.delete(SYSTEMMSG_TABLE_NAME, selection, selectionArgs);
			break;

		case POSTERUPLOAD_URL:
			count = db
					.delete(POSTERUPLOAD_TABLE_NAME, selection, selectionArgs);
			break;

		case POSTERUPLOAD_ID:
			String segment3 = uri.getPathSegments().get(1);
			if (TextUtils.isEmpty(selection)) {
				selection = POSTERUPLOAD_COLUMNS.ID + "=" + segment3;
			} else {
				selection = POSTERUPLOAD_COLUMNS.ID + "=" + segment3 + " AND("
						+ selection + ")";
			}
			count = db
					.delete(POSTERUPLOAD_TABLE_NAME, selection, selectionArgs);
			break;

		case VIDEOUPLOAD_URL:
			count = db
					.delete(VIDEOUPLOAD_TABLE_NAME, selection, selectionArgs);
			break;

		case VIDEOUPLOAD_ID:
			String segment4 = uri.getPathSegments().get(1);
			if (TextUtils.isEmpty(selection)) {
				selection = VIDEOUPLOAD_COLUMNS.ID + "=" + segment4;
			} else {
				selection = VIDEOUPLOAD_COLUMNS.ID + "=" + segment4 + " AND("
						+ selection + ")";
			}
			count = db
					.delete(VIDEOUPLOAD_TABLE_NAME, selection, selectionArgs);
			break;

		default:
			throw new IllegalArgumentException("Cannot delete from URL: " + uri);
		}

		// Observers are notified on the URI exactly as given, even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Collection URIs report a "dir" type and id URIs an "item" type. Any other URI throws, so
	 * null is never returned.
	 */
	@Override
	public String getType(Uri uri) {
		String type = null;

		switch (uriMatcher.match(uri)) {
		case DOWNLOADS:
			type = "vnd.android.cursor.dir/downloads";
			break;
		case DOWNLOADS_ID:
			type = "vnd.android.cursor.item/downloads";
			break;
		case VIDEODOWNLOADS:
			type = "vnd.android.cursor.dir/video_downloads";
			break;
		case VIDEODOWNLOADS_ID:
			type = "vnd.android.cursor.item/video_downloads";
			break;
		case SYSTEMMSG_ID:
			type = "vnd.android.cursor.item/system_msg";
			break;
		case SYSTEMMSG_URL:
			type = "vnd.android.cursor.dir/system_msg";
			break;
		case POSTERUPLOAD_ID:
			type = "vnd.android.cursor.item/poster_upload";
			break;
		case POSTERUPLOAD_URL:
			type = "vnd.android.cursor.dir/poster_upload";
			break;
		case VIDEOUPLOAD_ID:
			type = "vnd.android.cursor.item/video_part_upload";
			break;
		case VIDEOUPLOAD_URL:
			type = "vnd.android.cursor.dir/video_part_upload";
			break;
		default:
			throw new IllegalArgumentException("Unknown URL");
		}

		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table;
		Uri contentUri;

		switch (uriMatcher.match(uri)) {
		case DOWNLOADS:
			table = DOWNLOADS_TABLE_NAME;
			contentUri = DOWNLOADS_URI;
			break;
		case VIDEODOWNLOADS:
			table = VIDEODOWNLOADS_TABLE_NAME;
			contentUri = VIDEODOWNLOADS_URI;
			break;
		case SYSTEMMSG_URL:
			table = SYSTEMMSG_TABLE_NAME;
			contentUri = SYSTEMMSG_URI;
			break;
		case POSTERUPLOAD_URL:
			table = POSTERUPLOAD_TABLE_NAME;
			contentUri = POSTERUPLOAD_URI;
			break;
		case VIDEOUPLOAD_URL:
			table = VIDEOUPLOAD_TABLE_NAME;
			contentUri = VIDEOUPLOAD_URI;
			break;
		default:
			throw new IllegalArgumentException("Cannot insert into URL: " + uri);
		}

		// Works on a copy, with null replaced by an empty set, so the insert below always receives
		// a non-null value.
		ContentValues newValues = (values != null) ? new ContentValues(values)
				: new ContentValues();

		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		long rowId = db.insert(table, DOWNLOADS_COLUMNS.RESERVE, newValues);
		// SQLiteDatabase.insert returns -1 on failure, for example when a not-null column of
		// poster_upload is missing, and that is turned into an SQLException here.
		if (rowId < 0) {
			throw new SQLException("Failed to insert row into " + uri);
		}

		Uri returnUri = ContentUris.withAppendedId(contentUri, rowId);
		getContext().getContentResolver().notifyChange(returnUri, null);
		return returnUri;
	}

	@Override
	public boolean onCreate() {
		databaseHelper = new DatabaseHelper(getContext());
		return true;
	}

	/**
	 * For an id URI the row condition is added through appendWhere, which SQLiteQueryBuilder ANDs
	 * with the caller's selection. downloads/7 with selection "state=2" therefore reads the rows
	 * where id=7 and state=2. A null cursor is only logged and then returned to the caller.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		Cursor c = null;

		switch (uriMatcher.match(uri)) {
		case DOWNLOADS_ID:
			qb.setTables(DOWNLOADS_TABLE_NAME);
			qb.appendWhere(DOWNLOADS_COLUMNS.ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			break;
		case DOWNLOADS:
			qb.setTables(DOWNLOADS_TABLE_NAME);
			break;
		case VIDEODOWNLOADS_ID:
			qb.setTables(VIDEODOWNLOADS_TABLE_NAME);
			qb.appendWhere(VIDEODOWNLOADS_COLUMNS.ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			break;
		case VIDEODOWNLOADS:
			qb.setTables(VIDEODOWNLOADS_TABLE_NAME);
			break;
		case SYSTEMMSG_ID:
			qb.setTables(SYSTEMMSG_TABLE_NAME);
			qb.appendWhere(SYSTEMMSG_COLUMNS.ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			break;

		case SYSTEMMSG_URL:
			qb.setTables(SYSTEMMSG_TABLE_NAME);
			break;
		case POSTERUPLOAD_ID:
			qb.setTables(POSTERUPLOAD_TABLE_NAME);
			qb.appendWhere(POSTERUPLOAD_COLUMNS.ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			break;

		case POSTERUPLOAD_URL:
			qb.setTables(POSTERUPLOAD_TABLE_NAME);
			break;
		case VIDEOUPLOAD_ID:
			qb.setTables(VIDEOUPLOAD_TABLE_NAME);
			qb.appendWhere(VIDEOUPLOAD_COLUMNS.ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			break;

		case VIDEOUPLOAD_URL:
			qb.setTables(VIDEOUPLOAD_TABLE_NAME);
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}

		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		c = qb.query(db, projection, selection, selectionArgs, null, null,
				sortOrder);
		if (c == null) {
			Log.v("QUERY", "query failed!");
		} else {
			// Ties the cursor to the requested URI so the notifyChange calls in insert, update and
			// delete mark it as changed.
			c.setNotificationUri(getContext().getContentResolver(), uri);
		}

		return c;
	}

	/**
	 * For an id URI the caller's selection and selectionArgs are ignored, and only the row with
	 * that id is updated. Collection URIs apply the selection as given, so a null selection
	 * updates every row. An unmatched URI throws UnsupportedOperationException, unlike the
	 * IllegalArgumentException thrown by the other methods.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count;
		long rowId = 0;
		int matchUri = uriMatcher.match(uri);

		SQLiteDatabase db = databaseHelper.getWritableDatabase();

		switch (matchUri) {
		case DOWNLOADS_ID:
			String segment = uri.getPathSegments().get(1);
			// The pattern guarantees digits, but a number beyond the long range still makes
			// parseLong throw NumberFormatException.
			rowId = Long.parseLong(segment);
			count = db
					.update(DOWNLOADS_TABLE_NAME, values, DOWNLOADS_COLUMNS.ID
							+ "=" + rowId, null);
			break;
		case DOWNLOADS:
			count = db.update(DOWNLOADS_TABLE_NAME, values, selection,
					selectionArgs);
			break;
		case VIDEODOWNLOADS_ID:
			String segment5 = uri.getPathSegments().get(1);
			rowId = Long.parseLong(segment5);
			count = db.update(VIDEODOWNLOADS_TABLE_NAME, values,
					VIDEODOWNLOADS_COLUMNS.ID + "=" + rowId, null);
			break;
		case VIDEODOWNLOADS:
			count = db.update(VIDEODOWNLOADS_TABLE_NAME, values, selection,
					selectionArgs);
			break;

		case SYSTEMMSG_ID:
			String segment1 = uri.getPathSegments().get(1);
			rowId = Long.parseLong(segment1);
			count = db.update(SYSTEMMSG_TABLE_NAME, values,
					SYSTEMMSG_COLUMNS.ID + "=" + rowId, null);
			break;
		case SYSTEMMSG_URL:
			count = db.update(SYSTEMMSG_TABLE_NAME, values, selection,
					selectionArgs);
			break;
		case POSTERUPLOAD_ID:
			String segment2 = uri.getPathSegments().get(1);
			rowId = Long.parseLong(segment2);
			count = db.update(POSTERUPLOAD_TABLE_NAME, values,
					POSTERUPLOAD_COLUMNS.ID + "=" + rowId, null);
			break;
		case POSTERUPLOAD_URL:
			count = db.update(POSTERUPLOAD_TABLE_NAME, values, selection,
					selectionArgs);
			break;
		case VIDEOUPLOAD_ID:
			String segment3 = uri.getPathSegments().get(1);
			rowId = Long.parseLong(segment3);
			count = db.update(VIDEOUPLOAD_TABLE_NAME, values,
					VIDEOUPLOAD_COLUMNS.ID + "=" + rowId, null);
			break;
		case VIDEOUPLOAD_URL:
			count = db.update(VIDEOUPLOAD_TABLE_NAME, values, selection,
					selectionArgs);
			break;

		default:
			throw new UnsupportedOperationException("Cannot update URL: " + uri);
		}

		// rowId keeps its initial 0 for collection URIs, so the log shows 0 in those cases.
		Log.v("UPDATE", "*** notifyChange() rowId: " + rowId + " url " + uri);

		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Column names of the downloads table. DatabaseHelper builds the schema from these same
	 * constants, so renaming one changes the column only in databases created afterwards, not in
	 * an existing file.
	 */
	public class DOWNLOADS_COLUMNS {

		public static final String ID = "id";

		public static final String UID = "user_id";

		public static final String URL = "download_url";

		public static final String ICON_URL = "icon_url";

		public static final String PACKAGE_NAME = "package_name";

		public static final String APK_NAME = "apk_name";

		public static final String DESTINATION_PATH = "destination_path";

		public static final String CURRENT_BYTES = "current_bytes";

		public static final String TOTAL_BYTES = "total_bytes";

		public static final String STATE = "state";

		public static final String START_TIME = "start_time";

		public static final String COMPLETED_TIME = "completed_time";

		public static final String RESERVE = "reserve";
	}

	/**
	 * Video-download columns: the same layout and types as downloads, with image, video-name and
	 * game-name columns in place of the icon, package and apk columns.
	 */
	public class VIDEODOWNLOADS_COLUMNS {

		public static final String ID = "id";

		public static final String UID = "user_id";

		public static final String URL = "download_url";

		public static final String IMAGE_URL = "image_url";

		public static final String VIDEO_NAME = "video_name";

		public static final String GAME_NAME = "game_name";

		public static final String DESTINATION_PATH = "destination_path";

		public static final String CURRENT_BYTES = "current_bytes";

		public static final String TOTAL_BYTES = "total_bytes";

		public static final String STATE = "state";

		public static final String START_TIME = "start_time";

		public static final String COMPLETED_TIME = "completed_time";

		public static final String RESERVE = "reserve";
	}

	/**
	 * System-message columns; is_unread and send_time are created with int type.
	 */
	public class SYSTEMMSG_COLUMNS {

		public static final String ID = "id";

		public static final String DATA = "data";

		public static final String ACTION = "action";

		public static final String MSG = "msg";

		public static final String IS_UNREAD = "is_unread";

		public static final String USER_ID = "user_id";

		public static final String SEND_TIME = "send_time";

	}

	/**
	 * Poster-upload columns. title, content, stage, progress and create_time are created not null,
	 * so an insert that leaves any of them out fails.
	 */
	public class POSTERUPLOAD_COLUMNS {

		public static final String ID = "id";

		public static final String TITLE = "title";

		public static final String CONTENT = "content";

		public static final String PICTURES = "pictures";

		public static final String VIDEO = "video";

		public static final String USERID = "user_id";

		public static final String PKGNAME = "package_name";

		public static final String GAMENAME = "game_name";

		public static final String STAGE = "stage";

		public static final String PROGRESS = "progress";

		public static final String CREATE_TIME = "create_time";

	}

	/**
	 * Columns of the video-part upload table; only video_path is created not null.
	 */
	public class VIDEOUPLOAD_COLUMNS {

		public static final String ID = "id";

		public static final String PATH = "video_path";

		public static final String START_POS = "start_pos";

		public static final String PART_SIZE = "part_size";

		public static final String RES_ID = "res_id";

		public static final String MD5 = "md_five";

	}

}
