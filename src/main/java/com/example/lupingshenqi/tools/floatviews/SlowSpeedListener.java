/*
 * Click handler that calls ActivityDataUtils.noticeCanSlowSpeed, then raises the controller's
 * speed and applies it.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.utils.ActivityDataUtils;

final class SlowSpeedListener implements View.OnClickListener {
    private FloatRecordView panel;

    SlowSpeedListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // noticeCanSlowSpeed runs even when recorder is null.
        ActivityDataUtils.noticeCanSlowSpeed(panel.context);
        if (panel.recorder != null) {
            panel.recorder.increaseSpeed();
            panel.recorder.applySpeed();
        }
    }
}
