/*
 * Wraps each content view of a fragment screen in the action bar layout. Both setContentView forms
 * inflate actionbar_layout, put the content into its ll_actionbar container at full size, hook the
 * bar's button to onBackClick and call onContentReady before the wrapped tree is set. setTitle
 * passes through to that bar, so it needs setContentView to have run first.
 */
package com.example.lupingshenqi.activities.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.widget.actionbar.ActionBarLayout;

/**
 * @description: Fragment标题页面基类
 */
public abstract class BaseFragmentTitleActivity extends BaseFragmentActivity {
    private ActionBarLayout actionBar;
    
    @Override
    protected void releaseViews() {
    	if (actionBar != null) { 
    		actionBar.removeAllViews();
    		actionBar = null;
    	}
    	super.releaseViews();
    }
	
    @Override
    public void setContentView(int layoutID) {
        // Inflates with activityContext, which BaseFragmentActivity.onCreate sets before calling
        // setContentView.
        this.setContentView(SystemTools.inflateView(activityContext, layoutID));
    }
    
    @Override
    public void setContentView(View view) {
        ViewGroup parentView = (ViewGroup) SystemTools.inflateView(activityContext, R.layout.actionbar_layout);
        LinearLayout actionBarLayout = (LinearLayout) parentView.findViewById(R.id.ll_actionbar);
        actionBarLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The lookup uses the container's own id, so it returns that same container, which
        // therefore has to be an ActionBarLayout.
        actionBar = (ActionBarLayout) actionBarLayout.findViewById(R.id.ll_actionbar);
        actionBar.setButtonListener(new TitleBackClickListener(this));
        onContentReady();
        super.setContentView(parentView);
    }

	@Override
	public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    @Override
    public void setTitle(int title) {
        actionBar.setTitle(title);
    }
}
