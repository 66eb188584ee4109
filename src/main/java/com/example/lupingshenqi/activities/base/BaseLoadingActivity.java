/*
 * Adds a loading overlay to titled screens. When BaseTitleActivity attaches content, it inflates
 * loading_layout into the FrameLayout named by getLoadingContainerId and registers this activity
 * as its LoadingCallback. showLoading and hideLoading forward to that layout and do nothing before
 * it exists or after releaseViews.
 */
package com.example.lupingshenqi.activities.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.widget.LoadingCallback;
import com.example.lupingshenqi.widget.LoadingLayout;

/**
 * @description: 加载条页面基类
 */
public abstract class BaseLoadingActivity extends BaseTitleActivity implements LoadingCallback {
	private LoadingLayout loadingLayout;
	
	@Override
	protected void releaseViews() {
		if (loadingLayout != null) {
			loadingLayout.removeAllViews();
			loadingLayout = null;
		}
		super.releaseViews();
	}
		
	public final void hideLoading() {
		if (loadingLayout != null) loadingLayout.hideLoading();
	}
	
	public abstract int getLoadingContainerId();
	
	@Override
	protected final void onContentAttached(ViewGroup titleView) {
		super.onContentAttached(titleView);
		loadingLayout = (LoadingLayout) SystemTools.inflateView(context, R.layout.loading_layout);
		// getLoadingContainerId must name a FrameLayout inside the wrapped content, which is
		// searched here before it becomes the window's content.
		FrameLayout container = (FrameLayout) titleView.findViewById(getLoadingContainerId());
		container.addView(loadingLayout);
		loadingLayout.setLoadingCallback(this);
	}
	
	public final void showLoading(String prompt, int errorCode) {
		if (loadingLayout != null) {
			loadingLayout.showMessage(prompt, errorCode);
		}
	}
}
