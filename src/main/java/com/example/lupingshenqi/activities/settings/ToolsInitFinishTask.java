/*
 * Posted through the activity's handler after the root init. Stops the countdown if one is set,
 * then calls onInitDone on the main thread.
 */
package com.example.lupingshenqi.activities.settings;

/**
 * 初始化完成后在界面上的处理
 */
final class ToolsInitFinishTask implements Runnable {
	private ToolsInitTask initTask;

	ToolsInitFinishTask(ToolsInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void run() {
		if (initTask.activity.countdownDialog != null) {
			initTask.activity.countdownDialog.stop();
		}
		initTask.activity.onInitDone();
	}
}
