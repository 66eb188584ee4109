/*
 * Creates and versions the SQLite file behind DBProvider. The constructor names the database after
 * the application's package. onCreate builds the five tables from DBProvider's table and column
 * constants when the file is first created. onUpgrade runs once VERSION is raised above the stored
 * version: it drops all five tables and rebuilds them, discarding every existing row.
 */
package com.example.lupingshenqi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Stored in the database file; raising this number makes the next open run onUpgrade.
	 */
	private static final int VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, context.getPackageName(), null, VERSION);
	}

	/**
	 * Runs only when the database file does not exist yet. Each statement's %s placeholders are
	 * filled in argument order: the first is the table name, the second the integer primary key
	 * column, and each later column takes the type written at its position. Adding a column
	 * therefore needs both a typed placeholder and a matching argument in the same place.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL(String
				.format("create table if not exists %s (%s integer primary key,%s text,%s text,%s text,%s text,%s text,%s text,%s integer,%s integer,%s integer,%s integer,%s integer,%s text)",
						DBProvider.DOWNLOADS_TABLE_NAME,
						DBProvider.DOWNLOADS_COLUMNS.ID,
						DBProvider.DOWNLOADS_COLUMNS.UID,
						DBProvider.DOWNLOADS_COLUMNS.URL,
						DBProvider.DOWNLOADS_COLUMNS.ICON_URL,
						DBProvider.DOWNLOADS_COLUMNS.PACKAGE_NAME,
						DBProvider.DOWNLOADS_COLUMNS.APK_NAME,
						DBProvider.DOWNLOADS_COLUMNS.DESTINATION_PATH,
						DBProvider.DOWNLOADS_COLUMNS.CURRENT_BYTES,
						DBProvider.DOWNLOADS_COLUMNS.TOTAL_BYTES,
						DBProvider.DOWNLOADS_COLUMNS.STATE,
						DBProvider.DOWNLOADS_COLUMNS.START_TIME,
						DBProvider.DOWNLOADS_COLUMNS.COMPLETED_TIME,
						DBProvider.DOWNLOADS_COLUMNS.RESERVE));

		db.execSQL(String
				.format("create table if not exists %s (%s integer primary key,%s text,%s text,%s text,%s text,%s text,%s text,%s integer,%s integer,%s integer,%s integer,%s integer,%s text)",
						DBProvider.VIDEODOWNLOADS_TABLE_NAME,
						DBProvider.VIDEODOWNLOADS_COLUMNS.ID,
						DBProvider.VIDEODOWNLOADS_COLUMNS.UID,
						DBProvider.VIDEODOWNLOADS_COLUMNS.URL,
						DBProvider.VIDEODOWNLOADS_COLUMNS.IMAGE_URL,
						DBProvider.VIDEODOWNLOADS_COLUMNS.VIDEO_NAME,
						DBProvider.VIDEODOWNLOADS_COLUMNS.GAME_NAME,
						DBProvider.VIDEODOWNLOADS_COLUMNS.DESTINATION_PATH,
						DBProvider.VIDEODOWNLOADS_COLUMNS.CURRENT_BYTES,
						DBProvider.VIDEODOWNLOADS_COLUMNS.TOTAL_BYTES,
						DBProvider.VIDEODOWNLOADS_COLUMNS.STATE,
						DBProvider.VIDEODOWNLOADS_COLUMNS.START_TIME,
						DBProvider.VIDEODOWNLOADS_COLUMNS.COMPLETED_TIME,
						DBProvider.VIDEODOWNLOADS_COLUMNS.RESERVE));

		// action is passed before data here, so the table's column order follows this argument
		// list rather than the declaration order in SYSTEMMSG_COLUMNS.
		db.execSQL(String
				.format("create table if not exists %s (%s integer primary key,%s text,%s text,%s text,%s int,%s text,%s int)",
						DBProvider.SYSTEMMSG_TABLE_NAME,
						DBProvider.SYSTEMMSG_COLUMNS.ID,
						DBProvider.SYSTEMMSG_COLUMNS.ACTION,
						DBProvider.SYSTEMMSG_COLUMNS.DATA,
						DBProvider.SYSTEMMSG_COLUMNS.MSG,
						DBProvider.SYSTEMMSG_COLUMNS.IS_UNREAD,
						DBProvider.SYSTEMMSG_COLUMNS.USER_ID,
						DBProvider.SYSTEMMSG_COLUMNS.SEND_TIME));

		db.execSQL(String
				.format("create table if not exists %s (%s integer primary key,%s text not null,%s text not null,%s text,%s text,%s text,%s text,%s text,%s integer not null,%s integer not null,%s integer not null)",
						DBProvider.POSTERUPLOAD_TABLE_NAME,
						DBProvider.POSTERUPLOAD_COLUMNS.ID,
						DBProvider.POSTERUPLOAD_COLUMNS.TITLE,
						DBProvider.POSTERUPLOAD_COLUMNS.CONTENT,
						DBProvider.POSTERUPLOAD_COLUMNS.PICTURES,
						DBProvider.POSTERUPLOAD_COLUMNS.VIDEO,
						DBProvider.POSTERUPLOAD_COLUMNS.USERID,
						DBProvider.POSTERUPLOAD_COLUMNS.PKGNAME,
						DBProvider.POSTERUPLOAD_COLUMNS.GAMENAME,
						DBProvider.POSTERUPLOAD_COLUMNS.STAGE,
						DBProvider.POSTERUPLOAD_COLUMNS.PROGRESS,
						DBProvider.POSTERUPLOAD_COLUMNS.CREATE_TIME));
		db.execSQL(String
				.format("create table if not exists %s (%s integer primary key,%s text not null,%s bigint,%s integer,%s text,%s text)",
						DBProvider.VIDEOUPLOAD_TABLE_NAME,
						DBProvider.VIDEOUPLOAD_COLUMNS.ID,
						DBProvider.VIDEOUPLOAD_COLUMNS.PATH,
						DBProvider.VIDEOUPLOAD_COLUMNS.START_POS,
						DBProvider.VIDEOUPLOAD_COLUMNS.PART_SIZE,
						DBProvider.VIDEOUPLOAD_COLUMNS.RES_ID,
						DBProvider.VIDEOUPLOAD_COLUMNS.MD5));
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		Log.v("UPGRADE", "Upgrading database from version " + oldV + " to "
				+ newV + ", which will destroy all old data");
		// Table names are written out here instead of using DBProvider's constants, so renaming a
		// table means changing these statements too.
		db.execSQL("drop table if exists downloads");
		db.execSQL("drop table if exists video_downloads");
		db.execSQL("drop table if exists system_msg");
		db.execSQL("drop table if exists poster_upload");
		db.execSQL("drop table if exists video_part_upload");
		// Recreates the tables empty, with the current schema.
		onCreate(db);
	}

}
