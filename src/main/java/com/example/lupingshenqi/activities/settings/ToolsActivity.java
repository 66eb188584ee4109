/*
 * Runs the tools home screen. Two rows choose how the floating tool opens (0 floating, 1 root).
 * Others open local videos, screenshots, the tutorial or the recording settings, and the status
 * text toggles the service through ToolsServiceToggleListener. Confirming the permission dialog
 * can run ToolsInitTask on a worker thread while a CountdownDialog shows. ToolsInitFinishTask then
 * calls onInitDone on the main thread, which starts DesktopService and finishes the screen. The
 * dialog fields are package-visible, and the callback classes in this package read and set them.
 */
package com.example.lupingshenqi.activities.settings;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseActivity;
import com.example.lupingshenqi.activities.usercenter.MyScreenshotsActivity;
import com.example.lupingshenqi.activities.usercenter.MyVideosActivity;
import com.example.lupingshenqi.dialog.CountdownDialog;
import com.example.lupingshenqi.dialog.MessageDialog;
import com.example.lupingshenqi.dialog.PermissionSettingsDialog;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.MachineInfoUtil;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.ToastUtils;

/**
 * 工具箱页
 */
public class ToolsActivity extends BaseActivity implements View.OnClickListener {
	// 状态栏
	private View statusBarView;

	// 悬浮按钮行
	private View floatOpenRow;
	// root权限行
	private View rootOpenRow;
	// 本地截图行
	private View screenshotsRow;
	// 本地视频行
	private View videosRow;
	// 使用教程行
	private View courseRow;
	// 录屏工具行
	private View recordRow;

	// 服务状态文字
	TextView statusText;

	/**
	 * Time of the last back press that showed the exit hint. It starts at 0, so the first press
	 * always shows the hint.
	 */
	private long lastBackTime;

	boolean isFirstClicked = false;

	PrefsHelper prefs;
	PermissionSettingsDialog permissionSettingsDialog;
	CountdownDialog countdownDialog;
	// 提示弹窗
	MessageDialog tipDialog;

	/**
	 * 设置打开方式
	 */
	private void setOpenType(int type) {
		// The choice is refused with a toast while CommonHelper.mServiceRunning is set. So the
		// saved type and the row selection change only while that flag is clear.
		if (CommonHelper.mServiceRunning) { // 悬浮窗运行中，无法切换打开方式
			ToastUtils.showLongToast(this.context, getString(R.string.toast_tools_cant_change_type));
		} else {
			ActivityDataUtils.setToolsOpenType(this.context, type);
			updateOpenTypeView(type);
		}
	}

	/**
	 * 更新打开方式界面
	 */
	private void updateOpenTypeView(int type) {
		// Values other than 0 and 1 leave both rows' selection as they were.
		if (type == 0) {
			floatOpenRow.setSelected(true);
			rootOpenRow.setSelected(false);
		} else if (type == 1) {
			floatOpenRow.setSelected(false);
			rootOpenRow.setSelected(true);
		}
	}

	/**
	 * MIUI下首次点击或未设置悬浮窗权限时弹出权限设置弹窗，弹出时返回true
	 */
	static boolean showMiuiPermissionDialog(ToolsActivity activity) {
		if (ActivityDataUtils.getToolsOpenType(activity.context) == 0) {
			boolean miui = CommonHelper.isMIUI();
			activity.isFirstClicked = activity.prefs.getBoolean("is_first_clicked", true);
			boolean floatSetting = activity.prefs.getBoolean("float_setting", false);
			// && binds tighter than ||, so this reads as (first click or no float setting) and
			// MIUI.
			if (activity.isFirstClicked && miui || !floatSetting && miui) {
				if (activity.permissionSettingsDialog != null) {
					activity.permissionSettingsDialog.dismiss();
					activity.permissionSettingsDialog = null;
				}
				activity.permissionSettingsDialog = new PermissionSettingsDialog(activity.context, new ToolsStartCallback(activity)).display();
				activity.prefs.putBoolean("is_first_clicked", false);
				activity.isFirstClicked = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * 开始初始化
	 */
	final void startInit() {
		// ToolsInitTask copies files and polls for root for up to about 30 seconds, so it runs on
		// a new worker thread. Its result comes back through mHandler.
		new Thread(new ToolsInitTask(this)).start();
	}

	/**
	 * 更新状态文字
	 */
	private void updateStatusText() {
		boolean hasRoot = CommonHelper.isRootAvailable(context);

		// Order of checks: a running DesktopService shows the on text. Otherwise, without root,
		// API 21 and up shows the plain off text and older versions show the without-root text.
		// With root, the plain off text is shown.
		boolean isRunning = CommonHelper.isServiceRunning(context, DesktopService.class.getName());
		if (isRunning) {
			statusText.setText(R.string.status_tools_on);
		} else if (!hasRoot) {
			// 5.0以上系统，允许无root开悬浮窗
			if (MachineInfoUtil.getInstance(context).SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
				statusText.setText(R.string.status_tools_off);
			} else {
				statusText.setText(R.string.status_tools_off_without_root);
			}
		} else {
			statusText.setText(R.string.status_tools_off);
		}
	}

	/**
	 * 初始化成功
	 */
	final void onInitDone() {
		// Reached from ToolsInitFinishTask on the main thread, and directly from the root-failure
		// paths in ToolsStartCallback and ToolsDialogCallback.
		SystemTools.startDesktopService(context, 1);

		updateStatusText();
		finish();
	}

	@Override
	public final void releaseViews() {
		// Clearing mHandler here makes ToolsInitTask skip posting its finish task once views are
		// released.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		if (permissionSettingsDialog != null) {
			permissionSettingsDialog.dismiss();
			permissionSettingsDialog = null;
		}

		if (countdownDialog != null) {
			countdownDialog.dismiss();
			countdownDialog = null;
		}

		if (recordRow != null) {
			recordRow.setOnClickListener(null);
			recordRow = null;
		}
		if (statusText != null) {
			statusText.setOnClickListener(null);
			statusText = null;
		}
		if (screenshotsRow != null) {
			screenshotsRow.setOnClickListener(null);
			screenshotsRow = null;
		}
		if (videosRow != null) {
			videosRow.setOnClickListener(null);
			videosRow = null;
		}
		if (courseRow != null) {
			courseRow.setOnClickListener(null);
			courseRow = null;
		}

		prefs = null;

		super.releaseViews();
	}

	@Override
	public final void initContent() {
		context = this;
		statusBarView = findViewById(R.id.tools_sharo_title_bar_fl);
		statusText = (TextView) findViewById(R.id.tools_tv_description);
		recordRow = findViewById(R.id.tools_rl_screen_record_setting);
		recordRow.setOnClickListener(this);
		floatOpenRow = findViewById(R.id.tools_rl_float_button);
		floatOpenRow.setOnClickListener(this);
		rootOpenRow = findViewById(R.id.tools_rl_root_float_button);
		rootOpenRow.setOnClickListener(this);
		screenshotsRow = (LinearLayout) findViewById(R.id.tools_ll_local_screenshots);
		screenshotsRow.setOnClickListener(this);
		videosRow = (LinearLayout) findViewById(R.id.tools_ll_local_video);
		videosRow.setOnClickListener(this);
		courseRow = (LinearLayout) findViewById(R.id.tools_ll_use_course);
		courseRow.setOnClickListener(this);

		// Both calls run before prefs is created, and neither one reads prefs.
		updateOpenTypeView(ActivityDataUtils.getToolsOpenType(context));
		updateStatusText();
		prefs = new PrefsHelper(context);
		statusText.setOnClickListener(new ToolsServiceToggleListener(this));

		// From KitKat on, the header gets top padding equal to the status bar height.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int height = SystemTools.getStatusBarHeight(context);
			statusBarView.setPadding(0, height, 0, 0);
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_tools;
	}

	@Override
	public final void onDataReady() {

	}

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// The first press, or one more than 1500 ms after the last hint, shows the hint and
		// restarts the window. For example, presses at 0 and 1200 ms exit, while presses at 0 and
		// 2000 ms show the hint twice.
		if (currentTime - lastBackTime > 1500) {
			lastBackTime = currentTime;
			Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tools_rl_float_button:
			// 设置为悬浮窗打开
			setOpenType(0);
			break;
		case R.id.tools_rl_root_float_button:
			// 设置为root打开
			setOpenType(1);
			break;
			// 本地视频
		case R.id.tools_ll_local_video:
			Intent videoIntent = new Intent(this.context, MyVideosActivity.class);
			videoIntent.putExtra("MyVideosActivity_current_tab_idx", 0);
			videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(videoIntent);
			break;
			// 本地截图
		case R.id.tools_ll_local_screenshots:
			Intent intentToMyScreenshotsActivity = new Intent(this.context, MyScreenshotsActivity.class);
			intentToMyScreenshotsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intentToMyScreenshotsActivity);
			break;
			// 使用教程
		case R.id.tools_ll_use_course:
			Intent intentToUsingCourseActivity = new Intent(this.context, UsingCourseActivity.class);
			intentToUsingCourseActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intentToUsingCourseActivity);
			break;
			// 录屏设置
		case R.id.tools_rl_screen_record_setting:
			SystemTools.openSettings(this.context);
			break;
		}
	}

	@Override
	protected void onResume() {
		// Refreshed on each resume, so a service started or stopped elsewhere shows here.
		super.onResume();
		updateStatusText();
	}
}
