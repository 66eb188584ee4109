package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

final class StartSpeedClickListener implements View.OnClickListener {
    private FloatRecordView panel;

    StartSpeedClickListener(FloatRecordView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // The speed goes to the app in front at the time of the click.
        panel.refreshCurrentApp();
        if (panel.recorder != null) {
            panel.recorder.setSpeedActive(true);
        }
    }
}
