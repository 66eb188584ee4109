/*
 * Handler that holds its BaseFragmentActivity weakly and passes each message to that activity's
 * handleMessage; once the activity has been collected, arriving messages are dropped.
 */
package com.example.lupingshenqi.activities.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @description: Fragment页面消息处理
 */
public final class FragmentActivityHandler extends Handler {
    private WeakReference activityRef;
    
    public FragmentActivityHandler(BaseFragmentActivity activity) {
        this.activityRef = new WeakReference(activity);   
    }

    @Override
    public final void handleMessage(Message msg) {
        if (this.activityRef == null || this.activityRef.get() == null) {
            return;
        }
        BaseFragmentActivity activity = (BaseFragmentActivity) activityRef.get();
        activity.handleMessage(msg);
    }
}
