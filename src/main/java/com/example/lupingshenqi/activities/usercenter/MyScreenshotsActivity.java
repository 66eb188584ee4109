/*
 * Lists the files in a screenshot directory and lets the user preview or delete them. onViewsReady
 * resolves the directory and shows it in a notice line. onDataReady hides the list and starts
 * ScreenshotLoadTask on a new thread, which fills the shared screenshots list, sorts it newest
 * first and posts ScreenshotListUpdater through handler, so the adapter is attached on the main
 * thread. The adapter reports taps back through the ScreenshotActionListener methods here.
 * releaseViews clears the shared fields, and the task and updater null-check several of them
 * before use.
 */
package com.example.lupingshenqi.activities.usercenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.adapters.ScreenshotAdapter;
import com.example.lupingshenqi.adapters.ScreenshotActionListener;
import com.example.lupingshenqi.activities.base.BaseLoadingActivity;
import com.example.lupingshenqi.bean.UserScreenshotsBean;
import com.example.lupingshenqi.dialog.ImagePreviewDialog;
import com.example.lupingshenqi.utils.CommonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyScreenshotsActivity extends BaseLoadingActivity implements ScreenshotActionListener
{
	ListView screenshotList;
	private TextView pathText;
	/**
	 * Filled on the load thread and read by the updater on the main thread; it is passed to the
	 * adapter's constructor, and deletes remove entries from it.
	 */
	List screenshots = new ArrayList();
	ScreenshotAdapter adapter;
	String screenshotDir;
	/**
	 * Created while the activity is constructed, so it is bound to that thread's Looper and posts
	 * from the load task run on the main thread.
	 */
	Handler handler = new Handler();

	// 供同包的回调类调用 showLoading，类型参数被忽略，始终传 0
	static void showLoadingOn(MyScreenshotsActivity activity, String message, int type)
	{
		activity.showLoading(message, 0);
	}

	protected final void releaseViews()
	{
		super.releaseViews();

		// Dropping the queued callbacks first keeps a pending ScreenshotListUpdater from running
		// against the views cleared below; a null handler also makes ScreenshotLoadTask skip its
		// post.
		if (this.handler != null)
		{
			this.handler.removeCallbacksAndMessages(null);
			this.handler = null;
		}
		this.pathText = null;
		if (this.screenshotList != null)
		{
			this.screenshotList.setAdapter(null);
			this.screenshotList = null;
		}
		if (this.screenshots != null)
		{
			this.screenshots.clear();
			this.screenshots = null;
		}
		this.screenshotDir = null;
		if (this.adapter != null)
		{
			this.adapter.release();
			this.adapter = null;
		}
	}

	public final void onScreenshotDelete(UserScreenshotsBean ussb)
	{//删除截图文件并刷新列表
		// The boolean result of delete is not checked, so the entry leaves the list even if the
		// file stays on disk.
		new File(ussb.filePath).delete();
		if (this.screenshots != null)
		{
			this.screenshots.remove(ussb);
		}
		if (this.adapter != null)
		{
			this.adapter.notifyDataSetChanged();
		}
		// Deleting the last screenshot switches to the same no-data message the updater shows for
		// an empty directory.
		if ((this.screenshots == null) || (this.screenshots.isEmpty()))
		{
			showLoading(this.context.getString(R.string.nodata_screenshots), 0);
		}
	}

	//预览截图文件
	public final void onScreenshotOpen(UserScreenshotsBean ussb)
	{
		// decodeFile returns null when the file cannot be decoded, and that null goes to the
		// dialog as is.
		Bitmap bitmap = BitmapFactory.decodeFile(ussb.filePath);

		new ImagePreviewDialog(this.context, ussb.filePath, bitmap).show();
	}

	protected final void initContent()
	{
		//--------------------------------------------------截图文件--------------------------------------------------------------------------------------------------------------------------------------------

		this.screenshotList = ((ListView) findViewById(R.id.activity_my_screenshots_listview));
		this.pathText = ((TextView) findViewById(R.id.layout_notice_title));
	}

	protected final int getLayoutId()
	{
		return R.layout.activity_my_screenshots;
	}

	protected final void onViewsReady()
	{
		// Must be set before onDataReady runs, because ScreenshotLoadTask builds its File from
		// screenshotDir.
		this.screenshotDir = CommonHelper.getAdaptivePath(this, "", false);
		this.pathText.setText(getString(R.string.text_store_path, new Object[] { this.screenshotDir }));
	}

	public final void onDataReady()
	{
		// The list stays hidden until ScreenshotListUpdater makes it visible.
		this.screenshotList.setVisibility(View.INVISIBLE);
		// The directory scan runs off the main thread; its results come back through handler.
		new Thread(new ScreenshotLoadTask(this)).start();
	}

	public final int getLoadingContainerId()
	{
		return R.id.activity_my_screenshots_content;
	}

	protected final void initTitleBar()
	{
		setTitle(R.string.text_user_screenshots);
	}

	public void onBackPressed()
	{
		if ((this.adapter == null) || (!this.adapter.dismissPopup()))
		{
			super.onBackPressed();
		}
	}
}
