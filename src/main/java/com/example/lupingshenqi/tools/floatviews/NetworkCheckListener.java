/*
 * Click handler that runs a ToolsMenuView action only when a network is available.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.NetworkUtils;
import com.example.lupingshenqi.utils.ToastUtils;

final class NetworkCheckListener implements View.OnClickListener {
    private ToolsMenuView floatView;

    NetworkCheckListener(ToolsMenuView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View v) {
        // With a network, the view is removed and message 6 is queued at zero delay. Without one,
        // a long toast says the network is unavailable and the view stays.
        if (NetworkUtils.isNetworkAvailable(floatView.context)) {
            floatView.removeView();
            SystemTools.sendDelayedEmptyMessage(floatView.handler, 6, 0L);
        } else {
            ToastUtils.showLongToast(floatView.context, "当前网络不可用,请检查网络后重试~");
        }
    }
}
