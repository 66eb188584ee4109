/*
 * On click, closes the owning ToolsMenuView and then queues message 7 on its handler with zero
 * delay, in that order.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

final class ClosePanelListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    ClosePanelListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        floatView.close();
        SystemTools.sendDelayedEmptyMessage(floatView.handler, 7, 0L);
    }
}
