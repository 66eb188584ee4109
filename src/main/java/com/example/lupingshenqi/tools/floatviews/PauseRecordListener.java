package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.observer.StateListenerRegistry;

final class PauseRecordListener implements View.OnClickListener {
    private FWRecord record;

    PauseRecordListener(FWRecord record) {
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // Observers get notifyStop even when recorder is null, and before the timer itself
        // stops.
        StateListenerRegistry.getInstance().notifyStop();
        if (record.recorder != null) {
            record.recorder.stopRecording();
        }
    }
}
