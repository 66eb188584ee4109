/*
 * Click handler that closes its FloatRecordView; FloatRecordView attaches it to the window_close
 * view.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class CloseViewListener implements View.OnClickListener {
    private FloatRecordView panel;

    CloseViewListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        panel.close();
    }
}
