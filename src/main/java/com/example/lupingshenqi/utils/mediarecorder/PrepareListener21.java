/*
 * Receives the result of the projection request for VideoRecorderFor21. onStop sends
 * onRecordFailed if a callback exists. onProjectionReady stores the projection on the recorder,
 * schedules StartRecordTask21 on the recorder handler 3000 ms later and sends onPrepared at once,
 * so the start task finds the projection already in place.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * Listener:准备录制任务的回调
 */
final class PrepareListener21 implements ProjectionListener{
    final VideoRecorderFor21 recorder;

    PrepareListener21(VideoRecorderFor21 recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onStop() {
        if (recorder.callback != null) {
            recorder.context.
                    getString(R.string.video_no_projection);
            recorder.callback.onRecordFailed();
        }
    }

    @Override
    public final void onProjectionReady(Object mediaProjection) {
        //接口返回：允许开始录制
        recorder.projection =  mediaProjection;
        //在准备录制的3秒后开始录制
        SystemTools.postDelayedTask(recorder.handler,
                new StartRecordTask21(this), 3000);
        if (recorder.callback != null) {
            recorder.callback.onPrepared("视频将在3秒内开始录制");
        }
    }
}
