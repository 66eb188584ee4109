/*
 * Base for plain activities. onCreate runs a fixed template: store context and a weakly bound
 * handler, call setupWindow, set getLayoutId as content when positive, then call initContent,
 * onViewsReady and onDataReady and register with FinishListenerRegistry. onDestroy undoes the
 * registration, releases image caches and context callbacks, calls releaseViews and clears the
 * handler queue. Starting and finishing screens play slide animations, and resume and pause record
 * app state through ActivityDataUtils.
 */
package com.example.lupingshenqi.activities.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.observer.ContextCallbackRegistry;
import com.example.lupingshenqi.observer.FinishListener;
import com.example.lupingshenqi.observer.FinishListenerRegistry;
import com.example.lupingshenqi.observer.ImageCacheRegistry;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;

public abstract class BaseActivity extends Activity implements FinishListener {
	/**
	 * Set to this in onCreate and cleared at the end of onDestroy; subclasses inflate views and
	 * create the loading dialog with it.
	 */
	public Context context;
	/**
	 * Its pending messages and callbacks are removed in onDestroy before it is dropped.
	 */
	public ActivityHandler mHandler;
	/**
	 * Non-null only while a dialog is showing; showDlgLoading and closeDlgLoading keep at most one
	 * at a time.
	 */
	private SystemTools loadingDialog;
	
	/**
	 * Always returns false; ActivityHandler calls it for each message that arrives while the
	 * activity is alive.
	 */
	protected static boolean isHandlingMessages() {
		return false;
	}
	
	/**
	 * Closes any loading dialog and empties the window's content view; subclasses clear their own
	 * views first and then call this version.
	 */
	protected void releaseViews() {
        closeDlgLoading();
		
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null) {
        	content.removeAllViews();
        }
	}
	
	protected abstract void initContent();
	
	protected abstract int getLayoutId();

	protected void closeScreen() {
		finish();
	}

	public void closeDlgLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismissDialog();
			loadingDialog = null;
		}
	}
	
	protected void onDataReady() {
	}

	protected void onViewsReady() {
	}
	
    protected void setupWindow() {
    	SystemTools.setTranslucentStatusBar(this);
    }
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hyrzj_slide_in_left, R.anim.hyrzj_slide_out_right);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		mHandler = new ActivityHandler(this);
        // setupWindow runs before the layout is set, so subclasses can read intent extras and size
        // the window first.
        setupWindow();
        
		int layoutId = getLayoutId();
		// A non-positive id skips setContentView; initContent still runs.
		if (layoutId > 0) {
			setContentView(layoutId);
		}

		// initContent, onViewsReady and onDataReady run in that order, once per creation; the last
		// two do nothing here.
		initContent();
		onViewsReady();
		onDataReady();
		FinishListenerRegistry.getInstance().addListener(this);
	}
	
	@Override
	protected void onDestroy() {
		// ContextCallbackRegistry is released with this.context before context is set to null
		// further down, so that order must stay.
		super.onDestroy();
		ImageCacheRegistry.getInstance().release(this);
		FinishListenerRegistry.getInstance().removeListener(this);
		ContextCallbackRegistry.getInstance().release(this.context);
		// releaseViews runs while the view tree still exists, so overrides can still unhook
		// listeners.
		releaseViews();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        context = null;
		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Marks the app as not started while paused; onResume sets it back and records the open
		// time.
		ActivityDataUtils.setAppStart(this, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityDataUtils.setOpenAppTime(this);
		ActivityDataUtils.setAppStart(this, true);
	}
	
	/**
	 * Creates and shows a dialog only if none is held, so a second call keeps the first message
	 * until closeDlgLoading runs.
	 */
	public void showDlgLoading(String message) {
		if (loadingDialog == null) {
			loadingDialog = SystemTools.createLoadingDialog(context, message);
			loadingDialog.showDialog();
		}
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.hyrzj_slide_in_right, R.anim.hyrzj_slide_out_left);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.hyrzj_slide_in_right, R.anim.hyrzj_slide_out_left);
	}
}
