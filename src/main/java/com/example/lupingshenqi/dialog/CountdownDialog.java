/*
 * Thirty-second countdown dialog shown when storage permission is denied. startCountdown posts the
 * first tick to CountdownHandler, which re-posts itself every second. At zero it shows an action
 * button whose click goes to a CountdownListener. The counting flag, the views and the listener
 * are package-visible so the handler and the click listeners can share them. stop clears the flag
 * so no further ticks are scheduled, then closes the dialog.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lupingshenqi.R;

/**
 * 倒计时对话框类
 */
public final class CountdownDialog extends BaseDialog {
	private TextView cancelBtn;// 取消按钮（是否）
	TextView actionBtn;// 按钮的动作
	LinearLayout actionContainer;// 动作容器
	TextView countdownTv;// 显示倒计时的Tv
	boolean counting = true;// 定义是否计数
	/**
	 * The handler binds to the Looper of the thread that constructs the dialog, so the dialog must
	 * be built on a thread that has one, normally the main thread.
	 */
	Handler handler = new CountdownHandler(this);// 声明刷新倒计时用的Handler
	Context hostContext;// 宿主上下文
	CountdownListener listener;// 倒计时监听器声明

	/**
	 * 此对话框类的构造函数
	 */
	public CountdownDialog(Context context, CountdownListener listener) {
		super(context);
		this.hostContext = context;
		this.listener = listener;
	}

	/**
	 * 开始倒计时
	 */
	final void startCountdown() {
		this.actionContainer.setVisibility(View.GONE);// 动作容器设置不可见
		this.actionBtn.setText(R.string.retry);
		this.countdownTv.setTextSize(40.0F);
		this.countdownTv.setText(this.hostContext.getString(R.string.seconds_remain, new Object[] { Integer.valueOf(30) }));
		// what 1 is the tick message and arg1 holds the seconds left. A delay of 0 makes the first
		// tick run on the next pass of the message loop.
		this.handler.sendMessageDelayed(this.handler.obtainMessage(1, 30, 0), 0L);
	}

	/**
	 * 停下倒计时
	 */
	public final void stop() {
		// A tick that is already queued still runs once and updates the text, but it will not
		// schedule another.
		this.counting = false;
		dismiss();
	}

	/**
	 * 显示该对话框
	 * 
	 * @return 本对话框引用
	 */
	public final CountdownDialog display() {
		show();
		return this;
	}

	/**
	 * 得到布局资源的接口的实现
	 * 
	 * @return 布局资源
	 */
	public final int getLayoutRes() {
		return R.layout.dialog_countdown;
	}

	/**
	 * 初始化控件
	 * 
	 * @param v 主布局
	 */
	public final void initViews(View v) {
		this.countdownTv = ((TextView)v.findViewById(R.id.countdown));
		((TextView)v.findViewById(R.id.dialog_title)).setText(R.string.storage_permission_denied);
		this.actionContainer = ((LinearLayout)v.findViewById(R.id.first_action));
		this.actionBtn = ((TextView)v.findViewById(R.id.first_btn));
		this.actionBtn.setText(R.string.retry);
		this.cancelBtn = ((TextView)v.findViewById(R.id.second_btn));
		this.cancelBtn.setText(R.string.cancel);
		this.cancelBtn.setOnClickListener(new CancelClickListener(this));
		// This runs during onCreate, so counting starts on the first show and again on each retry.
		startCountdown();
	}

	/**
	 * 重写此过程
	 * 
	 * @return 本对话框引用
	 */
	public final BaseDialog showDialog() {
		show();
		return this;
	}
}
