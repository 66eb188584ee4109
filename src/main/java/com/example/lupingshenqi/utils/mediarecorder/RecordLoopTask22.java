/*
 * Runs one recording to its end. Until stopRequested turns true, it drains video and, when an
 * audio encoder exists, encodes one audio block. It then flushes both with end of stream, releases
 * everything through releaseAll and posts FinishTask22.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import com.example.lupingshenqi.tools.SystemTools;

/**
 * 循环录制任务，录制结束后要保存视频
 */
final class RecordLoopTask22 implements Runnable {
    final VideoRecorderFor22 recorder;

    RecordLoopTask22(VideoRecorderFor22 recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        // One video drain runs before the first stop check.
        recorder.surfaceEncoder.drainEncoder(false);
        while (!recorder.stopRequested) {
            //获取、保存、处理视频帧数据
            recorder.surfaceEncoder.drainEncoder(false);
            //获取、保存、处理音频帧数据
            if (recorder.audioEncoder != null) recorder.audioEncoder.encodeFrame(false);
        }
        //将剩余的视频帧编码、保存
        recorder.surfaceEncoder.drainEncoder(true);
        //将剩余的音频帧编码、保存
        if (recorder.audioEncoder != null) recorder.audioEncoder.encodeFrame(true);
        //停止录制视频
        VideoRecorderFor22.releaseAll(recorder);
        //提示用户视频已保存完毕
        SystemTools.postDelayedTask(recorder.handler,
                new FinishTask22(this), 0);
    }
}
