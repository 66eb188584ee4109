/*
 * Notification with a speed counter. It owns a SpeedController, shows the controller's value and
 * active state in RemoteViews, and routes button taps to notice intents. The controller reports
 * through SpeedListener, whose callbacks edit views; those edits reach the screen only when the
 * notification is posted again. decreaseSpeed, increaseSpeed and toggleFineMode each change the
 * controller and then call applySpeed. Every public method does nothing once release has nulled
 * the controller.
 */
package com.example.lupingshenqi.tools.notice;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SpeedController;
import com.example.lupingshenqi.tools.SpeedListener;
import com.example.lupingshenqi.tools.SystemTools;

public final class CounterNotice extends NoticeBase implements SpeedListener {
    private SpeedController speedController;

    public CounterNotice(Context context, Handler handler) {
        super(context, handler);
        speedController = new SpeedController(context);
        // The speed is reset before the listener is attached, and the text is then seeded by hand;
        // if getSpeed returns the float 0.0, the label reads "0.0".
        speedController.resetSpeed(0.0f);
        speedController.setListener(this);
        onSpeedText(String.valueOf(speedController.getSpeed()));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.notice_layout_counter;
    }

    @Override
    protected final void bindViews(RemoteViews remoteViews) {
        // Runs from the NoticeBase constructor, before this class's fields are set, so it may use
        // only base fields such as context.
        remoteViews.setOnClickPendingIntent(R.id.close_root, SystemTools.createNoticeIntent1(context));
        remoteViews.setOnClickPendingIntent(R.id.num_reduce, SystemTools.createNoticeIntent21(context));
        remoteViews.setOnClickPendingIntent(R.id.precision_num_change, SystemTools.createNoticeIntent22(context));
        remoteViews.setOnClickPendingIntent(R.id.num_plus, SystemTools.createNoticeIntent23(context));
        remoteViews.setOnClickPendingIntent(R.id.start_root, SystemTools.createNoticeIntent24(context));
        remoteViews.setOnClickPendingIntent(R.id.stop_root, SystemTools.createNoticeIntent25(context));
    }

    @Override
    public final void onSpeedText(String speedText) {
        views.setTextViewText(R.id.precision_num_change, speedText);
    }

    @Override
    public final void onSpeedToggled(boolean speedActive) {
        if (speedActive) {
            views.setViewVisibility(R.id.stop_root, View.VISIBLE);
            views.setViewVisibility(R.id.start_root, View.GONE);
        } else {
            views.setViewVisibility(R.id.stop_root, View.GONE);
            views.setViewVisibility(R.id.start_root, View.VISIBLE);
        }
    }

    public final void setSpeedActive(boolean speedActive) {
        if (speedController != null) {
            speedController.setSpeedActive(speedActive);
        }
    }

    @Override
    public final void release() {
        // The listener is cleared before deactivation, so stopping does not edit the views of a
        // released notice.
        if (speedController != null) {
            speedController.setListener(null);
            speedController.setSpeedActive(false);
        }
        speedController = null;
    }

    public final void toggleFineMode() {
        if (speedController != null) {
            if (speedController.toggleFineMode()) {
                // A true result from toggleFineMode colours the label rgb(6,157,213); false
                // restores light grey rgb(231,231,231).
                views.setTextColor(R.id.precision_num_change, Color.rgb(6, 157, 213));
            } else {
                views.setTextColor(R.id.precision_num_change, Color.rgb(231, 231, 231));
            }
            speedController.applySpeed();
        }
    }

    public final void decreaseSpeed() {
        if (speedController != null) {
            speedController.decreaseSpeed();
            speedController.applySpeed();
        }
    }

    public final void increaseSpeed() {
        if (speedController != null) {
            speedController.increaseSpeed();
            speedController.applySpeed();
        }
    }
}
