/*
 * Click handler that gates a ToolsMenuView action on root or a newer Android release. It either
 * toasts the no_root string through the handler, or closes the view and queues message 5.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ToastUtils;

final class CloseRootListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    CloseRootListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        // checkRoot runs on every click. The toast shows only on an unrooted device below Lollipop
        // (API 21), so an unrooted API 21 device takes the else branch.
        if (!RootManager.getInstance().checkRoot() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils.postToast(floatView.handler, floatView.context, floatView.context.getString(R.string.no_root), Toast.LENGTH_LONG);
        } else {
            floatView.close();
            SystemTools.sendDelayedEmptyMessage(floatView.handler, 5, 0L);
        }
    }
}
