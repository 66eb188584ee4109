package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Intent;
import android.util.Log;

final class StartCaptureTask implements Runnable {

    StartCaptureTask(RequestSRCPerActivity activity) {
        this.activity = activity;
    }

    private RequestSRCPerActivity activity;

    @Override
    public final void run() {
        // Requests screen capture only while a start is pending, and consumes one count when it
        // does.
        if (ProjectionHolder.decrementStartCount()) {
            Log.v(RequestSRCPerActivity.TAG, "startActivityForResult go here");
            try {
                Intent intent = (Intent) activity.mediaProjectionManager.getClass().getMethod("createScreenCaptureIntent", new Class[0]).invoke(activity.mediaProjectionManager, new Object[0]);
                // Request code 1 is the code onActivityResult accepts.
                activity.startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
                Log.v(RequestSRCPerActivity.TAG, "Exception: " + e.getMessage());
            }
        }
    }
}
