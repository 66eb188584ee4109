package com.example.lupingshenqi.utils.mediarecorder;

/**
 * 开始执行第一个录制任务：使用MediaProjection的录制方式
 */
final class StartRecordTask21 implements Runnable {
    //监听MediaProjection对象是否可以使用
    private PrepareListener21 listener;

    StartRecordTask21(PrepareListener21 listener) {
        this.listener = listener;
    }

    /**
     * This runs on the recorder handler after the 3-second delay. startRecorder is reached only when
     * prepareAndCreateDisplay returns true; otherwise onRecordFailed is sent if a callback exists.
     */
    @Override
    public final void run() {
        //配置MediaProjection，为录制做准备
        if (listener.recorder.prepareAndCreateDisplay()) {
            //开始录制
            listener.recorder.startRecorder();
            if (listener.recorder.callback != null) {
                listener.recorder.callback.onRecordStarted();
            }
        } else {
            if (listener.recorder.callback != null) {
                listener.recorder.callback.onRecordFailed();
            }
        }
    }
}
