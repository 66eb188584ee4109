package com.example.lupingshenqi.utils.mediarecorder;

/**
 * Events a VideoRecorder reports to its owner.
 */
public interface RecordCallback {
    /**
     * The recording will start shortly; message tells the user so.
     */
    void onPrepared(String message);

    void onRecordStarted();

    void onRecordFailed();

    void onRecordSaved();

    void onRecordStopFailed();
}
