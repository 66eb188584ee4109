package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

final class RecordActionListener implements View.OnClickListener {
    private FWRecord record;

    RecordActionListener(FWRecord record) {
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // Pending message 101 is dropped before closing so it cannot fire after close. stateController may
        // be null.
        SystemTools.removeMessages(record.handler, 101);
        record.close();
        if (record.stateController != null) {
            record.stateController.closeAndReset();
        }
    }
}
