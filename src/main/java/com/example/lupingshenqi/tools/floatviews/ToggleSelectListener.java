/*
 * Tap handler that flips the clicked view's selected state and toggles the controller's fine mode;
 * the selection flips even while recorder is null.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class ToggleSelectListener implements View.OnClickListener {
    private FloatRecordView panel;

    ToggleSelectListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        v.setSelected(!v.isSelected());
        if (panel.recorder != null) {
            panel.recorder.toggleFineMode();
        }
    }
}
