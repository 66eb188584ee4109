/*
 * Dialog showing the current and the default video storage paths, with two buttons. One restores
 * the default path and closes the dialog. The other hands control to a StoragePathListener for
 * choosing a custom path.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;

/**
 * 存储位置对话框
 */
public final class StoragePathDialog extends BaseDialog {
	/**
	 * Package-visible for CustomPathClickListener. Null means the custom button only closes the
	 * dialog.
	 */
	StoragePathListener listener;
	
	/**
	 * 此对话框类的构造函数
	 */
	public StoragePathDialog(Context context, StoragePathListener listener) {
		super(context);
		this.listener = listener;
	}
	
	/**
	 * 得到布局资源的接口的实现
	 * 
	 * @return 布局资源
	 */
	public final int getLayoutRes() {
		return R.layout.dialog_storage_path;
	}
	
	/**
	 * 初始化此对话框内的控件
	 * 
	 * @param v 主布局
	 */
	public final void initViews(View v) {
		((TextView)v.findViewById(R.id.dialog_title)).setText("更改存储位置");
		((TextView)v.findViewById(R.id.current_path_message)).setText("当前存储位置:" + ActivityDataUtils.getLocalVideoPath(this.context));
		((TextView)v.findViewById(R.id.second_message)).setText("(默认存储位置:" + CommonHelper.getDefaultVideoPath(getContext()) + ")");
		// Both paths are read once, when the views are built, so their text does not change while
		// the dialog is open.
		TextView reset = (TextView)v.findViewById(R.id.first_btn);
		reset.setText("恢复默认");
		reset.setOnClickListener(new RestoreDefaultPathClickListener(this));
		TextView custom = (TextView)v.findViewById(R.id.second_btn);
		custom.setText("自定义存储位置");
		custom.setOnClickListener(new CustomPathClickListener(this));
	}
}
