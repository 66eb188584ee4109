package com.example.lupingshenqi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载视图。Laid over a content container: a spinner while loading, a message when there is
 * nothing to show, and gone once the content is ready. It starts in the loading state.
 */
public class LoadingLayout extends LinearLayout {
	private ProgressBar progressBar;
	private TextView messageView;
	/**
	 * The owner. LoadingCallback declares no methods, so it is only kept.
	 */
	private LoadingCallback callback;

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context);
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		messageView = new TextView(context);
		messageView.setGravity(Gravity.CENTER);
		messageView.setVisibility(GONE);
		addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public final void setLoadingCallback(LoadingCallback callback) {
		this.callback = callback;
	}

	/**
	 * Shows the layout with the spinner.
	 */
	public final void startLoading() {
		progressBar.setVisibility(VISIBLE);
		messageView.setVisibility(GONE);
		setVisibility(VISIBLE);
	}

	/**
	 * Shows the layout with msg in place of the spinner, for example when a list is empty. Every
	 * caller passes code 0, and all codes show the same way.
	 */
	public final void showMessage(String msg, int code) {
		progressBar.setVisibility(GONE);
		messageView.setText(msg);
		messageView.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
	}

	/**
	 * Hides the whole layout so the content beneath shows.
	 */
	public final void hideLoading() {
		setVisibility(GONE);
	}
}
