/*
 * Click handler that proceeds when the device is rooted or runs Lollipop or later, removing the
 * ToolsMenuView and queueing message 4. Otherwise it toasts no_root through the handler.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ToastUtils;

final class RootSdkListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    RootSdkListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        // Example: an unrooted API 19 device gets the toast, while an unrooted API 23 device
        // proceeds.
        if (!RootManager.getInstance().checkRoot() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils.postToast(floatView.handler, floatView.context, floatView.context.getString(R.string.no_root), Toast.LENGTH_LONG);
        } else {
            floatView.removeView();
            SystemTools.sendDelayedEmptyMessage(floatView.handler, 4, 0L);
        }
    }
}
