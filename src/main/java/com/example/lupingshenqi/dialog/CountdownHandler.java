/*
 * Drives CountdownDialog's countdown. Each tick message carries the seconds left, updates the
 * label and re-posts itself one second later with one less. At zero the label switches to a
 * timeout text and the action button appears.
 */
package com.example.lupingshenqi.dialog;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.lupingshenqi.R;

/**
 * 倒计时刷新Handler
 */
final class CountdownHandler extends Handler {
	private CountdownDialog dialog;

	/**
	 * 构造函数
	 * 
	 * @param dialog 倒计时对话框
	 */
	CountdownHandler(CountdownDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * 重写Handler内消息响应的方法
	 */
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		case 1:// 倒计时消息
			// Example: tick 30 posts tick 29 after 1000 ms, and so on down. Tick 0 schedules
			// nothing, so the chain ends there until startCountdown posts a new 30.
			if (this.dialog.counting && msg.arg1 > 0) {// 如果正在计数且数量大于0
				this.dialog.handler.sendMessageDelayed(this.dialog.handler.obtainMessage(1, msg.arg1 - 1, 0), 1000L);
			}
			if (msg.arg1 == 0) {// 倒计时为0
				this.dialog.countdownTv.setText(this.dialog.hostContext.getResources().getString(R.string.countdown_time_out));
				this.dialog.countdownTv.setTextSize(18.0F);//缩小字号
				// Below API 21 the button restarts the countdown through RetryClickListener. From
				// API 21 on it forwards to the listener's onAction.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//小于android 5.0
					this.dialog.actionContainer.setVisibility(View.VISIBLE);//显示动作容器
					this.dialog.actionBtn.setText(R.string.retry);
					this.dialog.actionBtn.setOnClickListener(new RetryClickListener(this.dialog));
				} else {
					this.dialog.actionContainer.setVisibility(View.VISIBLE);
					this.dialog.actionBtn.setText(R.string.button_go_to_settings);
					this.dialog.actionBtn.setOnClickListener(new ActionClickListener(this.dialog));
				}
			} else {
				this.dialog.countdownTv.setText(this.dialog.hostContext.getString(R.string.seconds_remain, new Object[] { Integer.valueOf(msg.arg1) }));
			}
			break;
		}
	}
}
