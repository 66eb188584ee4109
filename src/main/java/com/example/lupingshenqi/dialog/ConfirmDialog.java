/*
 * Confirmation dialog with a fixed tip title, an optional message and two buttons whose clicks go
 * to a ConfirmCallback. Neither button listener dismisses the dialog, so it stays open until
 * something else closes it.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;

/**
 * 确定对话框
 */
public final class ConfirmDialog extends BaseDialog {
	/**
	 * Package-visible so the button listeners can read it. It may be null, in which case clicks do
	 * nothing.
	 */
	ConfirmCallback callback;
	private TextView cancelBtn;// 第一个按钮
	private String message;// 需要传递的数据
	private TextView msgTv;// 消息文本
	private TextView okBtn;// 对话框确定按钮
	private TextView titleTv;// 对话框标题

	/**
	 * 此对话框类的构造函数
	 */
	public ConfirmDialog(Context context, String message, ConfirmCallback callback) {
		super(context);
		this.message = message;
		this.callback = callback;
	}

	/**
	 * 得到布局资源的接口的实现
	 * 
	 * @return 布局资源
	 */
	public final int getLayoutRes() {
		return R.layout.dialog_confirm;
	}

	/**
	 * 初始化此对话框内的控件
	 * 
	 * @param v 主布局
	 */
	public final void initViews(View v) {
		// Views are looked up on the dialog itself, which works because BaseDialog.onCreate has
		// already called setContentView.
		this.titleTv = ((TextView)findViewById(R.id.dialog_title));
		this.msgTv = ((TextView)findViewById(R.id.first_message));
		this.cancelBtn = ((TextView)findViewById(R.id.first_btn));
		this.okBtn = ((TextView)findViewById(R.id.second_btn));
		this.titleTv.setText(R.string.tip);
		this.okBtn.setText(R.string.dialog_default_ok);
		// For a null or empty message, the layout's own text is kept.
		if (!TextUtils.isEmpty(this.message)) {
			this.msgTv.setText(this.message);
		}
		this.cancelBtn.setOnClickListener(new FirstButtonClickListener(this));
		this.okBtn.setOnClickListener(new SecondButtonClickListener(this));
	}
}
