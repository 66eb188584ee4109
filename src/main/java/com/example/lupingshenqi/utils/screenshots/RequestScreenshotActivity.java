/*
 * Small dialog-sized activity launched by ScreenShotFor21.startScreenShot. onCreate sizes the
 * window, looks up the media projection service by name and posts ScreenCaptureRequester after 500
 * ms to ask for capture permission. onActivityResult finishes the activity. For
 * RECORDER_REQUEST_CODE it passes the result to ProjectionHolder.createProjection, which leads on
 * to the registered ProjectionCallback. Any other request code stops the projection.
 */
package com.example.lupingshenqi.utils.screenshots;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ToastUtils;
import com.example.lupingshenqi.utils.mediarecorder.ProjectionHolder;

@SuppressLint("NewApi")
public class RequestScreenshotActivity extends Activity {



	static final String TAG = RequestScreenshotActivity.class.getName();
	private Handler handler=new Handler();
	/**
	 * Read by ScreenCaptureRequester, which calls createScreenCaptureIntent on it through
	 * reflection.
	 */
	Object projectionManager;
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// finish only schedules the close, so the rest of this method still runs and the result is
		// still handled.
		finish();
		switch (requestCode) {
		case ScreenShotFor21.RECORDER_REQUEST_CODE:
			if (ProjectionHolder.createProjection
					(getApplicationContext(), resultCode, data)) {
				Log.i(TAG, "projection create Succeed");		
				ToastUtils.showToast(this, R.string.start_screen_capture);
			}
			else {
				// createProjection has already told the listener.
				Log.i(TAG, "projection create Failed");
			}
			break;
		default:
			// Reached for any request code other than RECORDER_REQUEST_CODE.
			ProjectionHolder.stopProjection();
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.i(TAG, "onConfigurationChanged");

	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = SystemTools.getScreenMetrics(this);
		// The shorter screen side is used, so the window width is the same in portrait and
		// landscape.
		int shortSide = metrics.widthPixels;
		if (metrics.widthPixels > metrics.heightPixels) {
			shortSide = metrics.heightPixels;
		}
		// The width is the short side less 60 dp, leaving a margin on both sides. The height wraps
		// the content.
		this.getWindow().setLayout(shortSide - SystemTools.dp2px(this, 60.0F), LayoutParams.WRAP_CONTENT);
		setContentView(R.layout.activity_request_screen_capture);
		TextView title = (TextView) findViewById(R.id.tv_step_title);
		title.setText(R.string.choose_stop_screen_capture_tips);

		try {
			Log.i(TAG, "RequestScreenshotActivity onCreate...");
			projectionManager = SystemTools.getSystemServiceByName(this, "MEDIA_PROJECTION_SERVICE");
			// This catch covers only the service lookup and the posting. Exceptions in the
			// requester itself are caught inside its run.
			handler.postDelayed(new ScreenCaptureRequester
					(this) , 500);
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.i(TAG, "Exception: " + e.getMessage());
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "SCR Activity onDestroyed...");
	}
}
