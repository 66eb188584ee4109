/*
 * Delayed step of RequestSRCPerActivity that consumes one pending start request. Only when it
 * consumed one does it get the capture intent from the projection service by reflection and start
 * that intent for a result.
 */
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
        // With no pending request, the activity stays open without a prompt.
        if (ProjectionHolder.decrementStartCount()) {
            Log.v(RequestSRCPerActivity.TAG, "startActivityForResult go here");
            try {
                Intent intent = (Intent) activity.mediaProjectionManager.getClass().getMethod("createScreenCaptureIntent", new Class[0]).invoke(activity.mediaProjectionManager, new Object[0]);
                // This is the request code onActivityResult accepts.
                activity.startActivityForResult(intent, VideoRecorderFor21.RECORDER_REQUEST_CODE);
            } catch (Exception e) {
                // A failure here also leaves the activity open and the listener uninformed.
                e.printStackTrace();
                Log.v(RequestSRCPerActivity.TAG, "Exception: " + e.getMessage());
            }
        }
    }
}
