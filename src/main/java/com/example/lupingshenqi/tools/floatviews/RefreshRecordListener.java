/*
 * Click handler that lowers the FloatRecordView controller's speed and then applies it; both calls
 * are skipped while recorder is null.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class RefreshRecordListener implements View.OnClickListener {
    private FloatRecordView panel;

    RefreshRecordListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        if (panel.recorder != null) {
            panel.recorder.decreaseSpeed();
            panel.recorder.applySpeed();
        }
    }
}
