/*
 * Two-button dialog that shows a caller-given title and message. The first button dismisses the
 * dialog and runs the confirm listener. The second button only dismisses it.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;

/**
 * 消息对话框
 */
public final class MessageDialog extends BaseDialog {
	/**
	 * Package-visible so MessageConfirmClickListener can call it. Null means the confirm button
	 * only closes the dialog.
	 */
	View.OnClickListener confirmListener;
	private String message;//消息
	private String title;//标题

	public MessageDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
		super(context);
		this.title = title;
		this.message = message;
		this.confirmListener = confirmListener;
	}

	// 取消按钮没有设置回调
	static View.OnClickListener getCancelListener(MessageDialog dialog) {
		return null;
	}

	public final int getLayoutRes() {
		return R.layout.dialog_message;
	}

	/**
	 * The button labels come from the layout, because no label is set in this method.
	 */
	public final void initViews(View view) {
		((TextView)view.findViewById(R.id.dialog_title)).setText(this.title);
		((TextView)view.findViewById(R.id.message)).setText(this.message);
		TextView confirmButton = (TextView)view.findViewById(R.id.first_btn);
		if (!TextUtils.isEmpty(null)) {
			confirmButton.setText(null);
		}
		confirmButton.setOnClickListener(new MessageConfirmClickListener(this));
		TextView cancelButton = (TextView)view.findViewById(R.id.second_btn);
		if (!TextUtils.isEmpty(null)) {
			cancelButton.setText(null);
		}
		cancelButton.setOnClickListener(new MessageCancelClickListener(this));
	}
}
