/*
 * Scheduled by PrepareListener22 3000 ms after the projection arrives. Only when
 * prepareVirtualDisplay returns true does it call startRecord with the stored path and then
 * onRecordStarted; otherwise it sends onRecordFailed if a callback exists.
 */
package com.example.lupingshenqi.utils.mediarecorder;

final class StartRecordTask22 implements Runnable {
    private PrepareListener22 listener;
    private final String path;

    StartRecordTask22(PrepareListener22 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void run() {
        if (listener.recorder.prepareVirtualDisplay()) {
            listener.recorder.startRecord(path);
            if (listener.recorder.callback != null) {
                listener.recorder.callback.onRecordStarted();
            }
        } else if (listener.recorder.callback != null) {
            listener.recorder.callback.onRecordFailed();
        }
    }
}
