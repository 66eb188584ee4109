/*
 * Notification for screen recording. It owns a ScreenRecorder, hears its start and stop results
 * through RecordListener, and updates the record layout's buttons and mm:ss time. A successful
 * start sends NoticeMain.MSG_COUNTER, whose handler calls tick once a second. tick advances the
 * recorder's elapsed time and, while notifyOnFinish is set, starts the desktop service with 33. A
 * stop removes the pending tick and starts the service with 1. release stops a running recording
 * and nulls the recorder, after which every method skips the recorder.
 */
package com.example.lupingshenqi.tools.notice;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.RecordListener;
import com.example.lupingshenqi.tools.ScreenRecorder;
import com.example.lupingshenqi.tools.SystemTools;

public final class RecordNotice extends NoticeBase implements RecordListener {
    /**
     * Initialised after the NoticeBase constructor returns, so context and handler are already set
     * here.
     */
    private ScreenRecorder recorder = new ScreenRecorder(context, handler);
    private boolean notifyOnFinish = true;

    public RecordNotice(Context context, Handler handler) {
        super(context, handler);
        recorder.setListener(this);
    }

    /**
     * A released recorder reads as 0, so the text shows 00:00.
     */
    private long getElapsed() {
        return recorder != null ? recorder.getElapsedTime() : 0L;
    }

    private void updateButtons() {
        if (recorder != null) {
            // While recording, start_record is shown and stop_record is hidden; when idle, the
            // reverse.
            if (recorder.isRecording()) {
                views.setViewVisibility(R.id.stop_record, View.GONE);
                views.setViewVisibility(R.id.start_record, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.stop_record, View.VISIBLE);
                views.setViewVisibility(R.id.start_record, View.GONE);
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.notice_layout_record;
    }

    @Override
    protected final void bindViews(RemoteViews remoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.close_record, SystemTools.createNoticeIntent1(context));
        remoteViews.setOnClickPendingIntent(R.id.stop_record, SystemTools.createNoticeIntent31(context));
        remoteViews.setOnClickPendingIntent(R.id.start_record, SystemTools.createNoticeIntent32(context));
    }

    public final void setNotifyOnFinish(boolean notifyOnFinish) {
        this.notifyOnFinish = notifyOnFinish;
    }

    @Override
    public final void release() {
        if (recorder != null && recorder.isRecording()) {
            // Clearing the listener before stopping keeps this notice out of the stop callback
            // while it is being released.
            recorder.setListener(null);
            recorder.stopRecording();
        }
        recorder = null;
    }

    public final void ensureRecorder() {
        if (recorder != null) {
            recorder.ensureRecorder();
        }
    }

    public final void startRecording() {
        if (recorder != null && !recorder.isRecording()) {
            recorder.startRecording();
        }
    }

    public final void stopRecording() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stopRecording();
        }
    }

    public final void tick() {
        if (recorder != null) {
            recorder.increaseElapsedTime();
        }
        if (notifyOnFinish) {
            SystemTools.startDesktopService(context, 33);
        }
    }

    public final void updateTimeText() {
        // Example: an elapsed value of 125 gives 125/60 = 2 and 125%60 = 5, shown as "02:05". %02d
        // only pads, so 6000 shows "100:00".
        views.setTextViewText(R.id.playing_time, String.format("%02d:%02d", getElapsed() / 60L, getElapsed() % 60L));
    }

    @Override
    public final void onPreStartRecord() {
        // no-op
    }

    @Override
    public final void startRecordResult(boolean started) {
        updateButtons();
        if (started) {
            SystemTools.sendDelayedEmptyMessage(handler, NoticeMain.MSG_COUNTER, 0L);
        } else {
            // A failed start removes any tick still queued.
            SystemTools.removeMessages(handler, NoticeMain.MSG_COUNTER);
        }
    }

    @Override
    public final void stopRecordResult(boolean stopped) {
        updateButtons();
        SystemTools.removeMessages(handler, NoticeMain.MSG_COUNTER);
        updateTimeText();
        SystemTools.startDesktopService(context, 1);
    }
}
