/*
 * Custom action bar container that, once inflated, looks up its title, action button, menu
 * container and search field children, and keeps the title centered by giving it equal side
 * margins sized from the visible button or menu items. It registers with ContextCallbackRegistry
 * on construction, and release nulls all its view references and clears several listeners, so the
 * setters only work between onFinishInflate and release.
 */
package com.example.lupingshenqi.widget.actionbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.observer.ContextCallback;
import com.example.lupingshenqi.observer.ContextCallbackRegistry;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.ClearButtonBinder;
import com.example.lupingshenqi.widget.ActionBarListener;

public class ActionBarLayout extends LinearLayout implements ContextCallback {
	private View statusBarSpacer;
	private TextView titleView;
	private ImageView actionButton;
	private LinearLayout actionContainer;
	private ViewGroup rightContainer;
	
	private ImageView clearButton;
	private EditText searchEditText;
	private SparseArray viewCache = new SparseArray();
	
	public ActionBarLayout(final Context context, AttributeSet attrs) {
		super(context, attrs);
		// Setting a click listener makes the bar clickable, so touches on it are consumed here
		// rather than reaching views laid out beneath it.
		setOnClickListener(new EmptyClickListener(this));
		// Registering ties this view to its context in the registry; release is the matching
		// teardown from ContextCallback.
		ContextCallbackRegistry.getInstance().register(context, this);
	}

	// The title keeps the same margin on both sides so it stays centered.
	private void updateTitleMargins() {
		// Starts at zero so the title spans the full width when neither the button nor any menu
		// item is shown.
		int left = 0;
		if (actionButton != null && actionButton.getVisibility() == View.VISIBLE) {
			left = SystemTools.dp2px(getContext(), 48);
		}
		if (actionContainer != null) {
			int childCount = actionContainer.getChildCount();
			if (childCount > 0) {
				// A non-empty menu replaces the button's value instead of adding to it, e.g. three
				// items give 144dp on each side even if the button is visible.
				left = SystemTools.dp2px(getContext(), 48 * childCount) ;
			}
		}
		// Fresh RelativeLayout params replace any set in XML, so the title's parent must be a
		// RelativeLayout, and the title always fills it apart from the margins.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(left, 0, left, 0);
		titleView.setLayoutParams(layoutParams);
	}

	public final void setTitle(CharSequence title) {
		titleView.setText(title);
	}
	
	public final void setTitle(int id) {
		setTitle(getResources().getString(id));
	}

	/**
	 * Margins are recomputed after every visibility change; GONE and INVISIBLE both drop the
	 * button's 48dp, since only VISIBLE counts.
	 */
	public final void setButtonVisibility(int visibility) {
		actionButton.setVisibility(visibility);
		updateTitleMargins();
	}

	public final void setButtonListener(View.OnClickListener listener) {
		// A null listener hides the button but keeps its space in the layout (INVISIBLE), while
		// the title margins still drop its 48dp.
		actionButton.setVisibility(listener == null ? View.INVISIBLE : View.VISIBLE);
		if (actionButton != null) {
			actionButton.setOnClickListener(listener);
			updateTitleMargins();
		}
	}

	public final void setActionBarListener(ActionBarListener listener) {
	}

	
	@Override
	public final void release() {
		// Clears the listener installed in the constructor, so the bar stops consuming clicks.
		setOnClickListener(null);
		titleView = null;
		actionButton = null;
		statusBarSpacer = null;
		if (actionContainer != null) {
			actionContainer.removeAllViews();
			actionContainer = null;
		}
		if (clearButton != null) {
			clearButton.setOnClickListener(null);
			clearButton = null;
		}
		if (searchEditText != null) {
			searchEditText.setOnEditorActionListener(null);
			searchEditText = null;
		}
		if (rightContainer != null) {
			rightContainer.setOnClickListener(null);
			rightContainer.removeAllViews();
			rightContainer = null;
		}
		// After this every field is null, so no setter may be called once release has run.
		if (viewCache != null) {
			viewCache.clear();
			viewCache = null;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views are looked up by ID; optional ones may be null if the layout lacks that ID,
		// which is why later steps check for null.
		statusBarSpacer = findViewById(R.id.layout_title);
		titleView = (TextView) findViewById(R.id.layout_title_title);
		actionButton = (ImageView) findViewById(R.id.layout_title_back);
		actionContainer = (LinearLayout) findViewById(R.id.layout_title_menu);
		rightContainer = (ViewGroup) findViewById(R.id.layout_search_input_layout);
		searchEditText = (EditText) findViewById(R.id.layout_search_input);
		clearButton = (ImageView) findViewById(R.id.layout_search_input_clear);
		ClearButtonBinder binder = new ClearButtonBinder();
		// Clear-button behavior is only wired when the layout contains one.
		if(clearButton!=null){
			binder.bindClearButton(clearButton, searchEditText);
			binder.bindVisibilityWatcher(clearButton, searchEditText);
			
		}
		// From KitKat on, the spacer's top padding is set to the status bar height while the other
		// three sides keep their values, so the bar's content sits below the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusBarSpacer != null) {
			final int statusBarHeight = SystemTools.getStatusBarHeight(getContext());
			statusBarSpacer.setPadding(statusBarSpacer.getPaddingLeft(), statusBarHeight, statusBarSpacer.getPaddingRight(), statusBarSpacer.getPaddingBottom());
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
