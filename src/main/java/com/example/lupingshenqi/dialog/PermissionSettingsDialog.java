/*
 * Dialog shown when the camera cannot be opened. The yes button closes it and calls
 * PermissionListener.onConfirm. The no button closes it and opens a settings screen. The checkbox
 * saves its state under float_setting. Several fields are package-visible so those listeners can
 * reach the host context, the listener and the preferences.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;

public final class PermissionSettingsDialog extends BaseDialog {
	private TextView cancelBtn;// 取消按钮（是否）
	private TextView confirmBtn;// 确定按钮
	private CheckBox floatCheckBox;// 浮动设置复选框
	/**
	 * Built in the constructor from hostContext, so it exists before any checkbox change can be
	 * saved.
	 */
	PrefsHelper preferences;// 声明引用的首选项帮助对象
	private TextView message;// 对话框消息
	PermissionListener listener;// 权限接口声明
	private ImageView icon;// 图标查看声明
	Context hostContext;//提供的新的上下文的宿主

	/**
	 * 此对话框类的构造函数
	 */
	public PermissionSettingsDialog(Context context, PermissionListener listener) {
		super(context);
		this.hostContext = context;
		this.listener = listener;
		this.preferences = new PrefsHelper(this.hostContext);
	}

	/**
	 * 返回这个对话框
	 * 
	 * @return 该对话框对象
	 */
	public final PermissionSettingsDialog display() {
		show();
		return this;
	}

	/**
	 * 得到布局资源的实现接口
	 * 
	 * @return 布局资源
	 */
	public final int getLayoutRes() {
		return R.layout.dialog_permission_settings;
	}

	/**
	 * 初始化层次结构中的控件
	 */
	public final void initViews(View v) {
		((TextView)v.findViewById(R.id.dialog_title)).setText(R.string.cannot_access_camera);
		this.message = ((TextView)v.findViewById(R.id.permission_message));
		this.icon = ((ImageView)v.findViewById(R.id.icon));
		// On MIUI 6 the message is replaced with MIUI-specific text and the icon is hidden. On
		// other systems the layout's defaults stay.
		if (CommonHelper.isMIUI6()) {
			this.message.setText(R.string.cannot_access_camera_permission_miui6);
			this.icon.setVisibility(View.GONE);
		}
		this.confirmBtn = ((TextView)v.findViewById(R.id.first_btn));
		this.confirmBtn.setText(R.string.yes);
		this.confirmBtn.setOnClickListener(new DismissAndNotifyClickListener(this));
		this.cancelBtn = ((TextView)v.findViewById(R.id.second_btn));
		this.cancelBtn.setText(R.string.no);
		// The no button is the one that opens settings, through OpenSettingsClickListener.
		this.cancelBtn.setOnClickListener(new OpenSettingsClickListener(this));
		this.floatCheckBox = ((CheckBox)v.findViewById(R.id.float_setting_checkbox));
		this.floatCheckBox.setOnCheckedChangeListener(new FloatSettingCheckListener(this));
	}

	/**
	 * 得到一个权限对话框
	 * 
	 * @return 对话框实例
	 */
	public final BaseDialog showDialog() {
		show();
		return this;
	}
}
