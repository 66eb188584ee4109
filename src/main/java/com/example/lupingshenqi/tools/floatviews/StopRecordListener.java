package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class StopRecordListener implements View.OnClickListener {
    private FWRecord record;

    StopRecordListener(FWRecord record) {
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // Calls startRecording on the timer. Nothing happens while recorder is null.
        if (record.recorder != null) {
            record.recorder.startRecording();
        }
    }
}
