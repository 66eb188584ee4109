/*
 * Wraps each content view of a plain screen in the action bar layout. setContentView inflates
 * actionbar_layout, places the content in ll_actionbar at full size, routes the bar's button to
 * closeScreen and gives it a callback that does nothing. It then calls initTitleBar and
 * onContentAttached before the wrapped tree is set, and setTitle updates the bar and shows its
 * button.
 */
package com.example.lupingshenqi.activities.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.widget.actionbar.ActionBarLayout;

/**
 * @description: 标题页面基类
 */
public abstract class BaseTitleActivity extends BaseActivity {
    private ActionBarLayout actionBar;
    
    @Override
    protected void releaseViews() {
    	if (actionBar != null) { 
    		actionBar.removeAllViews();
    		actionBar = null;
    	}
    	super.releaseViews();
    }
	
	protected void onContentAttached(ViewGroup titleView) {
	}

	protected abstract void initTitleBar();

	@Override
	protected void closeScreen() {
		finish();
	}
	
    @Override
    public void setContentView(int layoutID) {
        // Inflates with context, which BaseActivity.onCreate sets before calling setContentView.
        this.setContentView(SystemTools.inflateView(context, layoutID));
    }
    
    @Override
    public void setContentView(View view) {
        ViewGroup parentView = (ViewGroup) SystemTools.inflateView(context, R.layout.actionbar_layout);
        LinearLayout actionBarLayout = (LinearLayout) parentView.findViewById(R.id.ll_actionbar);
        actionBarLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The lookup uses the container's own id, so it returns that same container, which has to
        // be an ActionBarLayout.
        actionBar = (ActionBarLayout) actionBarLayout.findViewById(R.id.ll_actionbar);
        actionBar.setButtonListener(new TitleFinishClickListener(this));
        actionBar.setActionBarListener(new NoopLoadingListener(this));
        // initTitleBar runs after actionBar is assigned so it can call setTitle; onContentAttached
        // gets the wrapped tree before it becomes content, which BaseLoadingActivity uses to add
        // its overlay.
        initTitleBar();
        onContentAttached(parentView);
        super.setContentView(parentView);
    }
   
	/**
	 * Showing a title also makes the bar's button visible; both setTitle forms need setContentView
	 * to have run.
	 */
	@Override
	public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
        actionBar.setButtonVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int title) {
        actionBar.setTitle(title);
        actionBar.setButtonVisibility(View.VISIBLE);
    }
}
