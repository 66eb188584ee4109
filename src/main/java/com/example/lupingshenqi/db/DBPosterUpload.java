/*
 * Static helpers over two content-provider tables reached through DBProvider. One table has a row
 * per post upload: title, content, ';'-joined picture paths, video path, stage and progress. The
 * other has a row per video chunk, keyed by video path and start offset. Loading a post also loads
 * its chunks by matching the post's video column against the chunk table's video_path. Rows at
 * POST_DONE are left out by queryPostUploads and isUpload. Each query method closes its cursor
 * before it returns normally.
 */
package com.example.lupingshenqi.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.example.lupingshenqi.bean.PartVideoBean;
import com.example.lupingshenqi.bean.PostUploadBean;
import com.example.lupingshenqi.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖图文视屏上传记录
 */
public class DBPosterUpload {
    // POSTER_UPLOAD 表 各个阶段的常量
    public final static int POST_TO_DO = 0;
    public final static int POST_CHECK = 1;
    public final static int POST_VIDEO = 2;
    public final static int POST_PICTURE = 3;
    public final static int POST_INFO = 4;
    /**
     * POST_DONE is the only stage value these methods filter on; the other values are stored but
     * not interpreted here.
     */
    public final static int POST_DONE = 5;
    public final static int POST_PAUSE = 6;
    public final static int POST_CANCEL = 7;

    // 私有方法
    // 从数据库中 获取 string 类型数据
    private static String getStringByColumn(Cursor cursor, String columnName) {
        // getColumnIndex gives -1 for a column not in the projection, so the getter throws and the
        // helper returns its default. That default is null here and -1 for the int and long
        // helpers, so -1 can mean a missing column as well as a stored -1.
        String str = null;
        try {
            str = cursor.getString(cursor.getColumnIndex(columnName));
        } catch (Exception e) {
        }

        return str;
    }
    // 从数据库中 获取 int 类型数据
    private static int getIntByColumn(Cursor cursor, String columnName) {
        int nRet = -1;
        try {
            nRet = cursor.getInt(cursor.getColumnIndex(columnName));
        } catch (Exception e) {
        }
        return nRet;
    }
    // 从数据库中 获取 long 类型数据
    private static long getLongByColumn(Cursor cursor, String columnName) {
        long nRet = -1;
        try {
            nRet = cursor.getLong(cursor.getColumnIndex(columnName));
        } catch (Exception e) {
        }
        return nRet;
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    /**
     * 保存上传帖子的记录
     *
     * @param cr       ContentResolver
     * @param pu     上传帖子数据bean
     */
    public static void insertPostUpload(ContentResolver cr, ContentValues pu) {
        cr.insert(DBProvider.POSTERUPLOAD_URI, pu);
    }

    /**
     * 更新 帖子上传数据
     * @param cr     ContentResolver
     * @param pu     上传数据
     * @param nId    上传的 postupload id 值
     */
    public static int updatePostUpload(ContentResolver cr, ContentValues pu,
                int nId) {
        // nId is concatenated into the where clause. The method returns the number of rows
        // changed, which is 0 when no row has that id.
        return cr.update(DBProvider.POSTERUPLOAD_URI, pu, "id=" + nId, null);
    }

    /**
     *  删除 上传数据记录
     *
     * @param cr     ContentResolver
     * @param nId 上传数据表id值
     */
    public static void deletePostUpload(ContentResolver cr, int nId) {
        cr.delete(DBProvider.POSTERUPLOAD_URI, "id=" + nId, null);
    }

    /**
     * 保存上传视频所有分段资料
     *
     * @param cr     ContentResolver
     * @param part   分段数据值
     */
    public static void insertPartVideo(ContentResolver cr,
                    ContentValues part) {
        cr.insert(DBProvider.VIDEOUPLOAD_URI, part);
    }

    /**
     * insertPostUpload discards the Uri that insert returns, so a new row's id is found here by
     * its create_time. If no row matches, the result is -1. If several rows share the time, the
     * cursor's first row is used.
     */
    public static int getPostId(ContentResolver cr, long nTime) {
        int nRet = -1;
        Cursor cursor = cr.query(DBProvider.POSTERUPLOAD_URI,
                new String[]{"id"}, "create_time=" + nTime, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            nRet = getIntByColumn(cursor, "id");
        }
        closeCursor(cursor);
        return nRet;
    }

    /**
     * 返回上传记录中未完成的数据
     *
     * @param cr    ContentResolver
     * @param userId 用户id
     */
    public static List queryPostUploads(ContentResolver cr, String userId) {
        List<PostUploadBean> data = new ArrayList<>();

        // Pending means any stage except POST_DONE, for this user only, newest id first. A null
        // userId becomes the bind string "null".
        String selection = "stage!=" + POST_DONE + " and user_id=?";

        Cursor cursor = cr.query(DBProvider.POSTERUPLOAD_URI, new String[]{"id", "title",
                "content", "pictures", "video", "package_name", "game_name",
                "stage", "progress","create_time"}, selection, new String[]{String.valueOf(userId)}, "id desc");

        if (cursor != null && cursor.moveToFirst()) {
            do {
                PostUploadBean bean = new PostUploadBean();
                bean.id = getIntByColumn(cursor, "id");
                bean.title = getStringByColumn(cursor, "title");
                bean.content = getStringByColumn(cursor, "content");

                bean.videoPath = getStringByColumn(cursor, "video");
                String strPics = getStringByColumn(cursor, "pictures");
                // The pictures column holds paths separated by ';', which are split back into
                // bitmapList.
                List<String >list = StrUtils.splitStr(strPics, ";", false);
                bean.bitmapList.addAll(list);

                // 视频上传分段
                List<PartVideoBean> listPart = queryPartVideos(cr, bean.videoPath);
                bean.partVideoList.addAll(listPart);
                bean.pkgName = getStringByColumn(cursor, "package_name");
                bean.gameName = getStringByColumn(cursor, "game_name");
                bean.stage = getIntByColumn(cursor, "stage");
                bean.progress = getIntByColumn(cursor, "progress");
                bean.createTime = getLongByColumn(cursor, "create_time");
                data.add(bean);
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        return data;
    }

    /**
     * 查询 视频上传数据记录
     *
     * @param cr                ContentResolver
     * @param videoPath            视频文件路径
     * @return                  视屏上传数据记录
     */
    public static List queryPartVideos(ContentResolver cr, String videoPath) {
        List<PartVideoBean> data = new ArrayList<>();

        String selection = "video_path= ?";
        String[] projection = {"res_id", "start_pos", "part_size", "md_five"};
        String sort = "id desc";
        Cursor cursor = cr.query(DBProvider.VIDEOUPLOAD_URI, projection, selection,
                new String[]{String.valueOf(videoPath)}, sort);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                PartVideoBean bean = new PartVideoBean();
                bean.blockSize = getIntByColumn(cursor, "part_size");
                bean.md5 = getStringByColumn(cursor, "md_five");
                bean.resId = getStringByColumn(cursor, "res_id");
                bean.startPos = getIntByColumn(cursor, "start_pos");
                bean.videoPath = videoPath;
                data.add(bean);
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        return data;
    }

    /**
     * 返回某一上传记录的数据
     *
     * @param cr ContentResolver
     * @param nId
     *            上传表中的某一记录 id
     */
    public static PostUploadBean queryPostUpload(ContentResolver cr, int nId) {
        PostUploadBean pu = null;

        Cursor c = cr.query(DBProvider.POSTERUPLOAD_URI, new String[]{"id",
                        "title", "content", "pictures", "video", "package_name",
                        "game_name", "stage", "progress", "create_time"},"id=" + nId, null, null);

        // Only the first row is read; id is matched exactly.
        if (c != null && c.moveToFirst()) {
            pu = new PostUploadBean();
            pu.id = getIntByColumn(c, "id");
            pu.title = getStringByColumn(c, "title");
            pu.content = getStringByColumn(c, "content");

            pu.videoPath = getStringByColumn(c, "video");
            String strPics = getStringByColumn(c, "pictures");
            List<String>list = StrUtils.splitStr(strPics, ";", false);
            pu.bitmapList.addAll(list);
            // 视频上传分段
            List<PartVideoBean> listPart = queryPartVideos(cr, pu.videoPath);
            pu.partVideoList.addAll(listPart);

            pu.pkgName = getStringByColumn(c, "package_name");
            pu.gameName = getStringByColumn(c, "game_name");
            pu.stage = getIntByColumn(c, "stage");
            pu.progress = getIntByColumn(c, "progress");
            pu.createTime = getLongByColumn(c, "create_time");
            // Closed directly here because c is known to be non-null. The else branch goes through
            // closeCursor, which also handles null.
            c.close();
        } else {
            closeCursor(c);
        }

        return pu;
    }

    /**
     * 更新 视屏上传数据切片记录
     * @param cr  ContentResolver
     * @param part  切片数据
     * @param videoPath  视屏文件路径
     * @param startPos 切片起始位置
     */
    public static void updatePartVideo(ContentResolver cr, ContentValues part, String videoPath, long startPos) {
        // A chunk is identified by video path plus start offset. The path is bound as a parameter
        // and startPos is concatenated.
        cr.update(DBProvider.VIDEOUPLOAD_URI, part, "video_path=?"
                + " and start_pos=" + startPos, new String[]{String.valueOf(videoPath)});
    }

    /**
     * 返回某一传过的视频数据
     * @param cr ContentResolver
     * @param videoPath 视屏文件路径
     * @param start 切片起始位置
     * @param blockSize 切片大小
     * @param md5 md5 校验码
     * @return 视屏云端资源id
     */
    public static String queryPartVideoResId(ContentResolver cr, String videoPath, long start,
                      int blockSize, String md5) {
        String res = null;
        // A stored resource id is returned only when md5, path, start offset and size all match.
        // It is null when no chunk matches.
        Cursor c = cr.query(DBProvider.VIDEOUPLOAD_URI, new String[]{"res_id"},
                "md_five=? and video_path=? and start_pos="
                      + start + " and part_size=" + blockSize,
                new String[]{String.valueOf(md5), String.valueOf(videoPath)}, null);
        if (c != null && c.moveToFirst()) {
            res = getStringByColumn(c, "res_id");
        }
        closeCursor(c);
        return res;
    }

    /**
     * 当前视屏是否传递
     * @param cr ContentResolver
     * @param videoPath 视屏文件路径
     * @return 传递状态
     */
    public static boolean isUpload(ContentResolver cr, String videoPath) {
        boolean ret;
        // True when any unfinished post row, for any user, references this video path.
        Cursor c = cr.query(DBProvider.POSTERUPLOAD_URI, new String[]{"id"},
                "stage!=" + POST_DONE + " AND video=?", new String[]{String.valueOf(videoPath)}, null);
        ret = (c != null && c.moveToFirst());
        closeCursor(c);
        return ret;
    }

}
