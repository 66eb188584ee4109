package com.example.lupingshenqi.utils.mediarecorder;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * 准备录制任务的回调
 */
final class PrepareListener22 implements ProjectionListener {
    final VideoRecorderFor22 recorder;
    private final String path;

    /**
     * path is not used by this listener; it is handed to StartRecordTask22, which passes it to
     * startRecord.
     */
    PrepareListener22(VideoRecorderFor22 recorder, String path) {
        this.recorder = recorder;
        this.path = path;
    }

    @Override
    public final void onStop() {
        // The encoders, the microphone and the muxer that startRecord opened are let go.
        VideoRecorderFor22.releaseAll(recorder);
        if (recorder.callback != null) {
            recorder.context.getString(R.string.video_no_projection);
            recorder.callback.onRecordFailed();
        }
    }

    /**
     * The projection is stored in recorder.projection before the start task is posted 3000 ms
     * later. onPrepared is sent at once.
     */
    @Override
    public final void onProjectionReady(Object mediaProjection) {
        recorder.projection = mediaProjection;
        //在准备录制的3秒后开始录制
        SystemTools.postDelayedTask(recorder.handler,
                new StartRecordTask22(this, path), 3000);
        if (recorder.callback != null) {
            recorder.callback.onPrepared("视频将在3秒内开始录制");
        }
    }
}
