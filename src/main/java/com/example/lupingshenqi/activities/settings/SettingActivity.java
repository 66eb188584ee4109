/*
 * Builds the settings screen from PrefsHelper values. Each row shows the saved choice as a label,
 * and listener objects in this package open a dialog or toggle the value. The screen also listens
 * to the "local_file" shared preferences, so the storage path label refreshes when "local_video"
 * changes. releaseViews undoes this: it unregisters the listener, detaches the switch listeners,
 * dismisses every dialog and drops the references.
 */
package com.example.lupingshenqi.activities.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseTitleActivity;
import com.example.lupingshenqi.dialog.StoragePathDialog;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.views.SwitchButton;

/**
 * 设置页
 */
public class SettingActivity extends BaseTitleActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	// 录屏时视频音量
	SwitchButton videoVolumeSwitch;
	// 触摸显示
	SwitchButton showTouchesSwitch;

	TextView clearLevelText;

	// 弹窗方式
	TextView popupMethodText;
	// 录屏方式
	TextView recWayText;
	// 录屏方式行
	private View recWayRow;
	private View clearCacheRow;
	private View popupRow;
	private View showTouchesRow;

	// 录制视频存储位置
	private TextView localVideoText;

	PrefsHelper prefs;
	StoragePathDialog storagePathDialog;
	Dialog clearLevelDialog;
	Dialog recWayDialog;
	Dialog popupMethodDialog;

	/**
	 * 关闭弹窗
	 */
	final void dismissPicker() {
		if (storagePathDialog != null) {
			storagePathDialog.dismiss();
			storagePathDialog = null;
		}
	}

	/**
	 * Replaces any open picker with a new StoragePathDialog whose result goes to
	 * LocalFileLaunchCallback.
	 */
	static void showStoragePathDialog(SettingActivity activity) {
		activity.dismissPicker();
		activity.storagePathDialog = new StoragePathDialog(activity, new LocalFileLaunchCallback(activity));
		activity.storagePathDialog.show();
	}

	@Override
	protected final void releaseViews() {
		// Mirrors the registration in initContent, using the same "local_file" name.
		ActivityDataUtils.unregisterOnSharedPreferenceChangeListener(context, "local_file", this);
		if (videoVolumeSwitch != null) {
			videoVolumeSwitch.setOnClickListener(null);
			videoVolumeSwitch.setOnSwitchListener(null);
			videoVolumeSwitch = null;
		}
		if (showTouchesSwitch != null) {
			showTouchesSwitch.setOnClickListener(null);
			showTouchesSwitch.setOnSwitchListener(null);
			showTouchesSwitch = null;
		}
		showTouchesRow = null;
		popupRow = null;
		clearCacheRow = null;
		recWayRow = null;
		clearLevelText = null;
		popupMethodText = null;
		recWayText = null;

		if (clearLevelDialog != null) {
			clearLevelDialog.dismiss();
			clearLevelDialog = null;
		}
		if (recWayDialog != null) {
			recWayDialog.dismiss();
			recWayDialog = null;
		}
		if (popupMethodDialog != null) {
			popupMethodDialog.dismiss();
			popupMethodDialog = null;
		}

		dismissPicker();

		prefs = null;

		super.releaseViews();
	}

	@Override
	protected final void initContent() {
		prefs = new PrefsHelper(this);
		videoVolumeSwitch = (SwitchButton) findViewById(R.id.switch_setting_video_volume);
		showTouchesSwitch = (SwitchButton) findViewById(R.id.iv_setting_show_touches);
		clearLevelText = (TextView) findViewById(R.id.tv_setting_clear_cahce);
		popupMethodText = (TextView) findViewById(R.id.tv_setting_popup_method);
		recWayText = (TextView) findViewById(R.id.tv_setting_video_method);

		showTouchesRow = findViewById(R.id.setting_layout_show_touches);
		popupRow = findViewById(R.id.rl_setting_video_popup);
		recWayRow = findViewById(R.id.rl_setting_video_method);
		clearCacheRow = findViewById(R.id.rl_setting_clear_cahce);

		// 录屏音量
		videoVolumeSwitch.setChecked(prefs.getBoolean("video_volumn_switch", true));
		videoVolumeSwitch.setOnSwitchListener(new VideoVolumeSwitchListener(this));

		// 触摸显示
		try {
			// The settings key is read by reflection from the static SHOW_TOUCHES field of
			// Settings.System, then looked up with 0 as the default. If either step throws, the
			// switch keeps its initial state.
			String showTouchesKey = SystemTools.getStaticFieldObject(Settings.System.class.getName(), "SHOW_TOUCHES").toString();
			int value = Settings.System.getInt(context.getContentResolver(), showTouchesKey, 0);
			// 1代表开启，0代表关闭
			showTouchesSwitch.setChecked(value == 1);
		} catch (Exception e) {
		}
		showTouchesSwitch.setOnSwitchListener(new ShowTouchesListener(this));
		// The whole row has its own click handler, separate from the switch listener set just
		// above.
		showTouchesRow.setOnClickListener(new AutoStartOpenListener(this));

		// 录制方式
		String recWay;
		// The default depends on API level: from 18 (Jelly Bean MR2) up, an unset value means
		// "video_gpu"; below that it means "video_cpu".
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			recWay = prefs.getString("video_rec_way", "video_gpu");
		} else {
			recWay = prefs.getString("video_rec_way", "video_cpu");
		}
		String rsName = CommonHelper.getRsName(context);
		// "video_cpu2", "video_cpu" and "video_gpu_2" get their own labels. Any other value,
		// including the default "video_gpu", shows a GPU label. The special variant is used when
		// CommonHelper.getRsName is non-empty.
		if (recWay.equals("video_cpu2")) {
			recWayText.setText(R.string.video_cpu_way_2);
		} else if (recWay.equals("video_cpu")) {
			recWayText.setText(R.string.video_cpu_way_1);
		} else if (recWay.equals("video_gpu_2")) {
			recWayText.setText(R.string.video_gpu_way_2);
		} else if (!TextUtils.isEmpty(rsName)) {
			recWayText.setText(R.string.video_gpu_way_special);
		} else {
			recWayText.setText(R.string.video_gpu_way);
		}
		recWayRow.setOnClickListener(new VideoRecWayDialogOpener(this));

		// 缓存清除程度
		String clearLv = prefs.getString("video_clear_level", "clear");
		// Only "clear" and "normal" have their own labels; any other value shows story_cache.
		if (clearLv.equals("clear")) {
			clearLevelText.setText(R.string.clear_cache);
		} else if (clearLv.equals("normal")) {
			clearLevelText.setText(R.string.normal_cache);
		} else {
			clearLevelText.setText(R.string.story_cache);
		}
		clearCacheRow.setOnClickListener(new ClearLevelDialogOpener(this));

		// 弹窗方式
		String popupMethod = prefs.getString("screen_popup_method", "back");
		// Only "back", the default, shows the back label; every other value shows the front one.
		if (popupMethod.equals("back")) {
			popupMethodText.setText(R.string.popup_method_back);
		} else {
			popupMethodText.setText(R.string.popup_method_front);
		}
		popupRow.setOnClickListener(new PopupMethodDialogOpener(this));

		// 自定义存储路径
		ActivityDataUtils.registerOnSharedPreferenceChangeListener(SettingActivity.this.context, "local_file", this);
		localVideoText = (TextView) findViewById(R.id.tv_setting_local_video);
		String videoPath = ActivityDataUtils.getLocalVideoPath(this.context);
		localVideoText.setText(videoPath);
		findViewById(R.id.rl_setting_local_video).setOnClickListener(new SettingsActionListener(this));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	protected final void initTitleBar() {
		setTitle(R.string.title_setting);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// Reacts to "local_video" only, and re-reads the path through ActivityDataUtils instead of
		// from the preferences passed in.
		if ("local_video".equals(key)) {
			String videoPath = ActivityDataUtils.getLocalVideoPath(this.context);
			localVideoText.setText(videoPath);
		}
	}

}
