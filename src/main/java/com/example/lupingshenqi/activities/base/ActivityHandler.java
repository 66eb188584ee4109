package com.example.lupingshenqi.activities.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @description: Activity消息处理
 */
public final class ActivityHandler extends Handler {
    private WeakReference activityRef;
    
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity from being
     * collected.
     */
    public ActivityHandler(BaseActivity activity) {
        this.activityRef = new WeakReference(activity);   
    }

    @Override
    public final void handleMessage(Message msg) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            activityRef.get();
            BaseActivity.isHandlingMessages();
        }
    }
}
