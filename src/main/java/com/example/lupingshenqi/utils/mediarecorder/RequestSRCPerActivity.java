/*
 * Dialog-style activity that asks the user for screen capture permission on behalf of the
 * recorders. onCreate sizes and fills the dialog, looks up the projection service and, half a
 * second later, runs StartCaptureTask. That task opens the system capture prompt only when a start
 * request is pending. onActivityResult closes the activity and forwards the result to
 * ProjectionHolder, which builds the projection and tells the registered listener.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ToastUtils;

/**
 * 使用这个Activity来申请获得录屏的权限
 */
public class RequestSRCPerActivity extends Activity {
    static final String TAG = RequestSRCPerActivity.class.getName();
    /**
     * Projection service held as Object for reflection and read by StartCaptureTask. It stays null
     * if the lookup throws.
     */
    Object mediaProjectionManager;
    private Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calling finish first closes the dialog whatever the outcome, and the code below still
        // runs.
        finish();
        // Any other request code counts as a failed request and reaches the listener as onStop.
        if (requestCode != VideoRecorderFor21.RECORDER_REQUEST_CODE) {
            ProjectionHolder.stopProjection();
        } else if (ProjectionHolder.createProjection(getApplicationContext(), resultCode, data)) {
            Log.v(TAG, "projection create Succeed");
            ToastUtils.showToast(this, R.string.toast_get_videorecorder_permission_success);
        } else {
            // createProjection has already told the listener.
            Log.v(TAG, "projection create Failed");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration cfg) {
        super.onConfigurationChanged(cfg);
        Log.v(TAG, "onConfigurationChanged");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the dialog to the shorter screen side minus 60dp, with wrap-content height,
        // so it fits in either orientation. For example, 1080x1920 px at density 3 gives 1080 -
        // 180 = 900 px.
        DisplayMetrics dm = SystemTools.getScreenMetrics(this);
        int screenWidth = 0;
        if (dm.widthPixels > dm.heightPixels)
            screenWidth = dm.heightPixels;
        else {
            screenWidth = dm.widthPixels;
        }
        getWindow().setLayout(screenWidth - SystemTools.dp2px(this, 60.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.request_scr_permission);//设置对话框布局
        TextView tips = (TextView) findViewById(R.id.tips_loading);
        tips.setText(R.string.text_request_scr_permission);

        try {
            Log.v(TAG, "SCR Activity onCreate...");
            mediaProjectionManager =SystemTools.getSystemServiceByName(this, "MEDIA_PROJECTION_SERVICE");
            // The task is not posted if the service lookup throws, so no prompt appears in that
            // case.
            handler.postDelayed(new StartCaptureTask(this), 500L);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v(TAG, "Exception: " + e.getMessage());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "SCR Activity onDestroyed...");
    }

}
