/*
 * Long-press counterpart of ToggleSelectListener: it flips the view's selection and toggles fine
 * mode.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class ToggleSelectLongListener implements View.OnLongClickListener {
    private FloatRecordView panel;

    ToggleSelectLongListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onLongClick(View v) {
        v.setSelected(!v.isSelected());
        if (panel.recorder != null) {
            panel.recorder.toggleFineMode();
        }
        // Returning true consumes the long press, so Android fires no click after it.
        return true;
    }
}
