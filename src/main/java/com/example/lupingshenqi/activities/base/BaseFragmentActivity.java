/*
 * Base for fragment screens. onCreate sets activityContext and a weakly bound handler, calls
 * initConfig, sets a translucent status bar, takes the support fragment manager, calls
 * addFragments, sets getLayoutRes as content and registers with FinishListenerRegistry. Messages
 * reach handleMessage through FragmentActivityHandler. onDestroy clears the handler, releases the
 * registries, runs releaseViews and drops its references, while screen changes play slide
 * animations and resume and pause update ActivityDataUtils.
 */
package com.example.lupingshenqi.activities.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.observer.ContextCallbackRegistry;
import com.example.lupingshenqi.observer.FinishListener;
import com.example.lupingshenqi.observer.FinishListenerRegistry;
import com.example.lupingshenqi.observer.ImageCacheRegistry;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ActivityDataUtils;

import java.lang.reflect.Field;

/**
 * @description: Fragment页面基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements FinishListener {
	/**
	 * Holds this activity weakly; its queue is cleared first in onDestroy.
	 */
	private FragmentActivityHandler handler;
	
	protected Context activityContext;
	/**
	 * Set in onCreate before addFragments and kept until after releaseViews, which reads it.
	 */
	protected FragmentManager fragmentManager; 
    
    protected void releaseViews() {
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		if (content != null) {
			content.removeAllViews();
		}
		
		// clear the fragment manager's internal list of added fragments
		try {
			// The field is looked up by name; if it is absent, not clearable, or fragmentManager
			// is null, the exception is swallowed and only the content view is cleared.
			Field field = fragmentManager.getClass().getDeclaredField("mAdded");
			field.setAccessible(true);
			Object value = field.get(fragmentManager);
			if (value != null) {
				value.getClass().getMethod("clear").invoke(value);
			}
		} catch (Exception e) {
		}
    }
	
	public abstract int getLayoutRes();
	
	/**
	 * Receives each message from FragmentActivityHandler while the activity is alive; empty by
	 * default.
	 */
	public void handleMessage(Message msg) {
	}
	
	/**
	 * Called by the pager bases after the content view is set, to fill their fragment lists.
	 */
	public void initViews() {
	}
	
	/**
	 * First hook in onCreate, before the status bar, fragment manager and content view are set.
	 */
	public void initConfig() {		
	}
	
	public void loadData(Context context) {
	}
	
	/**
	 * Reached from the title bar button through TitleBackClickListener.
	 */
	protected void onBackClick() { 
		finish(); 
	}

	/**
	 * Called by BaseFragmentTitleActivity once the action bar wraps the content, before that tree
	 * is set.
	 */
	protected void onContentReady() {
	}
    
	/**
	 * Runs after fragmentManager is set and before the content view exists.
	 */
	public void addFragments() {
	}
	
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

	/**
	 * Does not call super, so nothing is written to outState.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first because the title subclass inflates its content with activityContext inside
		// setContentView.
		activityContext = this; 
        handler = new FragmentActivityHandler(this);
        initConfig();
		SystemTools.setTranslucentStatusBar(this);
		fragmentManager = getSupportFragmentManager(); 
		addFragments();		
		setContentView(getLayoutRes());
		FinishListenerRegistry.getInstance().addListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
		ImageCacheRegistry.getInstance().release(this);
		FinishListenerRegistry.getInstance().removeListener(this);
		ContextCallbackRegistry.getInstance().release(this);
		// releaseViews runs before fragmentManager is nulled because its reflective cleanup reads
		// that field.
		releaseViews();
		fragmentManager = null;
		activityContext = null;
		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();		
		ActivityDataUtils.setAppStart(this, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityDataUtils.setOpenAppTime(this);
		ActivityDataUtils.setAppStart(this, true);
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
