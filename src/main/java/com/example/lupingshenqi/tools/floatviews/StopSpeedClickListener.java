/*
 * Click handler that turns speed off on the panel's recorder, and does nothing while that recorder
 * is null.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class StopSpeedClickListener implements View.OnClickListener {
    private FloatRecordView panel;

    StopSpeedClickListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        if (panel.recorder != null) {
            panel.recorder.setSpeedActive(false);
        }
    }
}
