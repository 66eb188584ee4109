/*
 * Lists .mp4 files from the configured local video folders and acts on the file a user picks.
 * loadData starts a LocalVideoScanTask thread that fills mVideoList; sortAndShowVideos then sorts
 * the list newest first and posts AdapterUpdateRunnable to mUiHandler, which builds the
 * VideoAdapter. The ThumbnailThread started in initViews calls generateThumbnail to write a JPEG
 * frame into the cache directory, then setItemBitmap to post the image onto its row. mVideoList is
 * shared by the scan thread, the preference callback and the UI thread; releaseRes nulls it, and
 * the other users read it once before use. play, share, dub, upload and delete are callbacks from
 * the adapter.
 */
package com.example.lupingshenqi.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.VideoActionListener;
import com.example.lupingshenqi.adapters.VideoAdapter;
import com.example.lupingshenqi.bean.VideoLocalBean;
import com.example.lupingshenqi.db.DBPosterUpload;
import com.example.lupingshenqi.dialog.ConfirmDialog;
import com.example.lupingshenqi.dialog.MessageDialog;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.ToastUtils;
import com.example.lupingshenqi.utils.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地视频界面
 *
 */
public class LocalVideoFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener,
        AbsListView.OnScrollListener, VideoActionListener
{

    /**
     * 子布局
     */
    LinearLayout mNoticeLayout;

    /**
     * Local video view list
     */
    ListView mListView;

    /**
     * Video adapter
     */
    VideoAdapter mAdapter;

    /**
     * Compute md5
     */
    boolean mComputeMd5 = true;

    /**
     * 视频列表
     */
    List mVideoList;

    /**
     * 偏好设置助手
     */
    private PrefsHelper mPreferenceHelper;

    /**
     * 本地视频路径
     */
    private String mLocalVideoPath;

    /**
     * 本地视频路径列表
     */
    List mLocalPaths;

    /**
     * UI handler
     */
    Handler mUiHandler = new Handler();

    /**
     * 本地视频路径View
     */
    private TextView mPathText;

    /**
     * 删除对话框
     */
    ConfirmDialog mDeleteDialog;

    /**
     * 信息对话框
     */
    private MessageDialog mMessageDialog;

    /**
     * Thumbnail thread
     */
    public ThumbnailThread mBitmapThread;

    /**
     * 子布局高度
     */
    int mNoticeHeight = -1;

    @Override
    public int getLayoutRes()
    {
        return R.layout.fragment_local_video;
    }

    @Override
    public void initViews(View rootView)
    {
        // 偏好设置助手
        mPreferenceHelper = new PrefsHelper(mActivity);

        // 视频列表
        mVideoList = new ArrayList();
        mLocalPaths = new ArrayList();

        // 注册监听器
        ActivityDataUtils.registerOnSharedPreferenceChangeListener(mActivity, "local_file", this);

        // A thread is created only when none exists; releaseRes nulls the field, so a fragment
        // whose view is created again gets a new thread.
        if (mBitmapThread == null)
        {
            mBitmapThread = new ThumbnailThread(this);
        }

        // Begin the thread
        mBitmapThread.start();

        // 获取本地视频路径
        mLocalVideoPath = ActivityDataUtils.getLocalVideoPath(mActivity);

        // 显示本地视频路径
        mPathText = (TextView) rootView.findViewById(R.id.tv_path);
        // The path is inserted into the text_store_path format string.
        mPathText.setText(getString(R.string.text_store_path, mLocalVideoPath));

        // 点击前去设置
        rootView.findViewById(R.id.btn_setting).setOnClickListener(new LocalVideoClickListener(this));

        // 视频提示子布局
        mNoticeLayout = (LinearLayout) rootView.findViewById(R.id.notice_panel);

        // 视频列表
        mListView = (ListView) rootView.findViewById(R.id.lv_video);

        // 长按只显示提示
        mListView.setOnItemLongClickListener(new LocalVideoLongClickListener(this));

        // 设置监听器
        mListView.setOnScrollListener(this);

        // 添加加载视图
        addLoadingView(rootView, R.id.fragment_local_video_content);

        // 提示TextView
        TextView noticeView = (TextView) rootView.findViewById(R.id.tv_notice);

        // 是否显示提示
        boolean isShowNotice = ActivityDataUtils.isShowLocalVideoNotice(mActivity);

        // When the flag is off, the notice is hidden and no layout listener is added.
        noticeView.setVisibility(isShowNotice ? View.VISIBLE : View.GONE);

        // 显示提示并在布局完成后滑出
        if (isShowNotice)
        {
            // NoticeLayoutListener records the measured height only while mNoticeHeight is still
            // -1, then posts the slide-out 4000 ms later.
            noticeView.setText(R.string.text_local_video_notice);

            // Wait for the measure to get the view's real height
            noticeView.getViewTreeObserver().addOnGlobalLayoutListener(new NoticeLayoutListener(this, noticeView));
        }
    }

    @Override
    public void loadData(Context context)
    {
        // 创建并启动线程扫描视频
        Thread thread = new Thread(new LocalVideoScanTask(this));
        // Every call starts its own thread; results return through sortAndShowVideos, which posts
        // to the UI thread.
        thread.start();
    }

    @Override
    public void onItemClick(int position)
    {
        // getChildAt takes an index among the visible rows: position 12 with first visible
        // position 10 gives child 2. The row must be on screen, or view is null.
        View view = mListView.getChildAt(position - mListView.getFirstVisiblePosition());

        // get popup top position
        int[] location = new int[2];
        view.getLocationInWindow(location);

        final int POPUP_HEIGHT = SystemTools.dp2px(mActivity, 125.0F);

        // The bottom edge the popup would reach below the row's top, in window pixels.
        int bottomMargin = location[1] + POPUP_HEIGHT;

        // get screen height
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();

        // if item bottom > screen height ,listview scroller 125dp
        if (bottomMargin > metrics.heightPixels)
        {
            // Example: if POPUP_HEIGHT comes out as 375 and the row top is 1500, bottomMargin is
            // 1875. On a 1800-pixel screen the row is then scrolled to sit 375 pixels above the
            // list's bottom.
            mListView.setSelectionFromTop(position, mListView.getHeight() - POPUP_HEIGHT);
        }
    }

    @Override
    public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            // Select mode is off only while the list is idle; touch scrolling and flinging both
            // switch it on.
            case SCROLL_STATE_IDLE:
                mAdapter.setSelectMode(false);
                break;
            case SCROLL_STATE_FLING:
                // if is scrolling ,block bitmap load operation.
                mAdapter.setSelectMode(true);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mAdapter.setSelectMode(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Only the local_video key triggers a rescan; other keys are ignored.
        if ("local_video".equals(key))
        {
            // 获得本地视频路径
            mLocalVideoPath = ActivityDataUtils.getLocalVideoPath(mActivity);
            mPathText.setText(getString(R.string.text_store_path, mLocalVideoPath));

            // 不包含地址则搜索
            if (!mLocalPaths.contains(mLocalVideoPath))
            {
                // 显示加载动画
                showLoading();

                // 视频路径
                File dir = new File(mLocalVideoPath);

                // 列出所有.mp4文件
                if (dir.listFiles() != null)
                {
                    for (File file : dir.listFiles())
                    {
                        // The match is case-sensitive, so a file ending in ".MP4" is skipped.
                        if (file.getName().endsWith(".mp4"))
                        {
                            VideoLocalBean bean = new VideoLocalBean();
                            bean.fileName = file.getName();
                            bean.size = file.length();
                            bean.filePath = file.getAbsolutePath();
                            bean.lastModified = file.lastModified();

                            // This runs on the thread that delivers the callback; bean.md5 later
                            // names the thumbnail cache file.
                            if (mComputeMd5)
                            {
                                // 计算视频MD5
                                bean.md5 = CommonHelper.getMD5(bean.filePath);
                            }

                            // New beans are appended to the existing list; sortAndShowVideos then
                            // sorts the combined list.
                            if (mVideoList != null)
                            {
                                mVideoList.add(bean);
                            }
                        }
                    }
                }

                // 排序然后显示
                sortAndShowVideos();
            }
        }
    }

    /**
     * 销毁资源
     */
    @Override
    public void releaseRes()
    {
        // Removing all callbacks drops any queued adapter update, notice slide or thumbnail post.
        // With the handler null, sortAndShowVideos and setItemBitmap post nothing afterwards.
        if (mUiHandler != null)
        {
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
        }

        // This needs mActivity, which BaseFragment nulls only after releaseRes returns. Clearing
        // mRunning below ends the thumbnail loop at its next check, and a new view starts a new
        // thread.
        ActivityDataUtils.unregisterOnSharedPreferenceChangeListener(mActivity, "local_file", this);

        // 停止运行
        mBitmapThread.mRunning = false;
        mBitmapThread = null;

        if (mListView != null)
        {
            mListView.setOnItemLongClickListener(null);
            mListView.setOnScrollListener(null);
            // Detaching the adapter before nulling it leaves the ListView holding no reference to
            // the old data.
            mListView.setAdapter(null);
            mListView = null;
        }

        mAdapter = null;

        // The scan thread reads this field again for each bean, so it stops adding once the field
        // is null.
        if (mVideoList != null)
        {
            mVideoList.clear();
            mVideoList = null;
        }

        mPathText = null;

        if (mDeleteDialog != null)
        {
            // Dialogs are dismissed here because mActivity becomes null after this method returns.
            mDeleteDialog.dismiss();
            mDeleteDialog = null;
        }

        if (mMessageDialog != null)
        {
            mMessageDialog.dismiss();
            mMessageDialog = null;
        }

        // Called last, so the child-fragment clearing in BaseFragment runs after this fragment's
        // own cleanup.
        super.releaseRes();
    }

    /**
     * 重新加载本地视频
     */
    public void reloadData()
    {
        // 移除所有项
        if (mVideoList != null)
        {
            // Clearing the list and notifying the adapter removes the old rows before the rescan
            // fills the list again.
            mVideoList.clear();
        }

        // 适配器更新所有视图
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }

        // 显示加载动画
        showLoading();

        // 开始加载
        loadData(mActivity);
    }

    /**
     * Generate video previewer bitmap
     *
     * @param videoPath the video path.
     * @param cachePath the saved cache path.
     */
    protected final void generateThumbnail(String videoPath, String cachePath)
    {
        // After onDestroy mActivity is null, so a late call from the thumbnail thread does
        // nothing.
        if (mActivity != null)
        {
            // 创建缓存文件
            File saveFile = new File(mActivity.getCacheDir(), cachePath);

            // 视频缩略图已创建直接返回
            if (saveFile.exists())
            {
                // Cache files are keyed only by cachePath, which the thumbnail thread passes as
                // the video's MD5, so an existing file is reused as it is.
                return;
            }

            // API Level < 10 不生成缩略图
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1)
            {
                return;
            }

            Bitmap bitmap = null;

            try
            {
                // Create video thumbnail
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);

                // With no arguments, getFrameAtTime returns a frame the retriever picks itself;
                // release frees the native retriever before the file write.
                bitmap = retriever.getFrameAtTime();
                retriever.release();

                // Save to cache path.
                FileOutputStream fos = new FileOutputStream(saveFile);
                try
                {
                    // JPEG at quality 100, the highest quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally
                {
                    // The stream closes even if compress throws; the exception then reaches the
                    // catch block.
                    fos.close();
                }

                // 释放资源
                bitmap.recycle();
            } catch (Exception e)
            {
                // A cache file left by a failed write would be reused, so it goes.
                saveFile.delete();
            }
        }
    }

    /**
     * 结束扫描
     */
    final void sortAndShowVideos()
    {
        // Called from the scan thread and from the preference callback. The list is read once,
        // since releaseRes may null the field meanwhile.
        List videoList = mVideoList;
        // Newest first: a file modified later sorts before an older one, and equal times compare
        // as 0.
        if (videoList != null)
        {
            // 根据最后更新时间排序，最近创建的在前面
            Collections.sort(videoList, new LastModifiedComparator(this));
        }

        // When releaseRes has already run, nothing is posted and the list is not shown.
        if (mUiHandler != null)
        {
            // 显示视频列表
            mUiHandler.post(new AdapterUpdateRunnable(this));
        }
    }

    /**
     * 返回键是否停止了操作
     *
     * @return 停止弹出框返回true 反之返回false
     */
    public boolean consumeBackPressed()
    {
        // Returns true only when an adapter exists and its dismissPopup call reports that it
        // closed something.
        return mAdapter != null && mAdapter.dismissPopup();
    }

    @Override
    public void play(VideoLocalBean bean)
    {
        // 构造播放地址Uri
        Uri mediaUri = Uri.parse("file://" + bean.filePath);

        // Construct intent for play uri
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type is fixed to video/mp4, which fits the .mp4-only scan.
        intent.setDataAndType(mediaUri, "video/mp4");

        startActivity(intent);
    }

    @Override
    public void share(VideoLocalBean bean)
    {
        // 视频路径
        String videoPath = bean.filePath;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + videoPath));

        intent.setType("video/mp4");

        // 启动分享Activity
        mActivity.startActivity(Intent.createChooser(intent, getString(R.string.text_share_to)));
    }

    @Override
    public void dub(VideoLocalBean bean)
    {
        // 库文件
        String dubLibFile = CommonHelper.getDubFilePath(mActivity) + "libsuplayer.so";

        // 检测网络和配音
        if (CommonHelper.isFileExists(dubLibFile))
        {
            // 网络不可用时校验本地库文件
            if (!CommonHelper.isNetworkAvailable(mActivity))
            {
                // 保存的库文件MD5
                String md5 = mPreferenceHelper.getString("dub_file_md5", "");

                // 文件MD5
                String fileMd5 = SystemTools.fileMd5(new File(dubLibFile));

                // An empty computed MD5 never passes this check, even if the stored value, which
                // defaults to "", is also empty.
                if (!TextUtils.isEmpty(fileMd5) && md5.equals(fileMd5))
                {
                    // 检测视频文件是否存在
                    if (!new File(bean.filePath).exists())
                    {
                        // With the library verified and the video file missing, the user is told
                        // the file does not exist.
                        ToastUtils.showLongToast(mActivity, mActivity.getString(R.string.text_file_no_exists));
                    }
                }
                else
                {
                    // Offline with a library whose MD5 is missing or different, the user gets the
                    // network-error toast.
                    ToastUtils.showLongToast(mActivity, getString(R.string.toast_network_error));
                }
            }
        }
        else // 询问下载配音依赖库
        {
            // Check network is available
            if (CommonHelper.isNetworkAvailable(mActivity))
            {
                // 询问框
                mMessageDialog = new MessageDialog(mActivity, mActivity.getString(R.string.text_dub),
                        mActivity.getString(R.string.text_first_dub_notice),
                        new NoOpClickListener(this));

                // Kept in a field so releaseRes can dismiss it; its button listener does nothing.
                mMessageDialog.showDialog();
            }
            else
            {
                ToastUtils.showLongToast(mActivity, getString(R.string.toast_network_error));
            }
        }
    }

    @Override
    public void upload(VideoLocalBean bean)
    {
        // Check video uploading
        String canonicalPath = CommonHelper.getCanonicalPath(bean.filePath);

        // The warning shows only for a logged-in user with an upload record for the file's
        // canonical path.
        if (!TextUtils.isEmpty(UserSession.getInstance(mActivity).getUserId())
                && DBPosterUpload.isUpload(mActivity.getContentResolver(), canonicalPath))
        {
            // 该视频正在上传
            String msg = "该视频正在上传中，如需重新上传，请取消前面的视频上传！";

            ToastUtils.showLongToast(mActivity, msg);
        }
    }

    @Override
    public void delete(VideoLocalBean bean)
    {
        // The dialog is kept in mDeleteDialog so DeleteConfirmListener can dismiss it and
        // releaseRes can close it.
        mDeleteDialog = new ConfirmDialog(mActivity, mActivity.getString(R.string.text_delete_video_notice),
                new DeleteConfirmListener(this, bean));

        mDeleteDialog.show();
    }

    /**
     * 设置项的Thumbnail
     *
     * @param imageView view displays the bitmap.
     * @param key       the key compared with the view's tag.
     * @param cachePath the video bitmap cache path.
     */
    public void setItemBitmap(ImageView imageView, String key, String cachePath)
    {
        if (mUiHandler != null)
        {
            // Called from ThumbnailThread; the posted runnable compares the view's tag with key,
            // the row position, so a recycled row never gets another row's image.
            mUiHandler.post(new ThumbnailLoadRunnable(this, imageView, key, cachePath));
        }
    }
}
