/*
 * Forwards VideoRecorder events to ScreenRecorder by writing its package-visible recording and
 * elapsedTime fields, posting toasts through its handler and relaying results to its listener. A
 * save and a stop failure both end in ScreenRecorder.onRecordStopped.
 */
package com.example.lupingshenqi.tools;

import android.widget.Toast;

import com.example.lupingshenqi.utils.ToastUtils;
import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

final class RecorderCallback implements RecordCallback {
    private ScreenRecorder owner;

    RecorderCallback(ScreenRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void onRecordStarted() {
        owner.recording = true;
        owner.elapsedTime = 0L;

        // When startRecording has already posted its low-space warning, the start toast is
        // skipped.
        if (!owner.lowSpace) {
            ToastUtils.postToast(owner.handler, owner.context, "开始录制视频",
                    Toast.LENGTH_LONG);
        }

        owner.notifyStartResult(true);
    }

    @Override
    public final void onPrepared(String error) {
        // A non-null error is only shown; onPreStartRecord is still called either way.
        if (error != null) {
            ToastUtils.postToast(owner.handler, owner.context, error, Toast.LENGTH_SHORT);
        }

        if (owner.listener != null) {
            owner.listener.onPreStartRecord();
        }
    }

    @Override
    public final void onRecordFailed() {
        owner.recording = false;
        owner.elapsedTime = 0L;

        ToastUtils.postToast(owner.handler, owner.context, "视频录制失败，请确认是否授予ROOT权限!", Toast.LENGTH_LONG);
        owner.notifyStartResult(false);
    }

    @Override
    public final void onRecordSaved() {
        owner.onRecordStopped(true);
    }

    @Override
    public final void onRecordStopFailed() {
        owner.onRecordStopped(false);
    }
}
