/*
 * Click handler that needs root on every Android version. Without root, the no_root string is
 * toasted through the handler; with it, the view is removed and message 3 is queued.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ToastUtils;

final class RootActionListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    RootActionListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the SDK-gated handlers, the API level is not checked here.
        if (!RootManager.getInstance().checkRoot()) {
            ToastUtils.postToast(floatView.handler, floatView.context, floatView.context.getString(R.string.no_root), Toast.LENGTH_LONG);
        } else {
            floatView.removeView();
            SystemTools.sendDelayedEmptyMessage(floatView.handler, 3, 0L);
        }
    }
}
