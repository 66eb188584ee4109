/*
 * Closes the owning ToolsMenuView on click, then queues message 2 on that view's handler with zero
 * delay, so close always runs before the message is sent.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

final class CloseFloatListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    CloseFloatListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        floatView.close();
        SystemTools.sendDelayedEmptyMessage(floatView.handler, 2, 0L);
    }
}
