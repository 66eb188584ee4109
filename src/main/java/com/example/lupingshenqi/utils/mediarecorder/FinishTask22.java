/*
 * Posted by RecordLoopTask22 through SystemTools.postDelayedTask once the encoders are released,
 * it shows the video-saved toast and then calls the callback's onRecordSaved if a callback is set.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ToastUtils;

//录像结束：保存结束
final class FinishTask22 implements Runnable {
    //已执行完毕的录制循环任务
    private RecordLoopTask22 task;

    FinishTask22(RecordLoopTask22 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ToastUtils.postToast(task.recorder.handler, task.recorder.context,
                task.recorder.context.getString(R.string.video_saved), 1);
        if (task.recorder.callback != null) {
            task.recorder.callback.onRecordSaved();
        }
    }
}
