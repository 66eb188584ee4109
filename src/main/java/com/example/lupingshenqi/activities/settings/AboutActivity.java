/*
 * Shows an about screen whose single text view holds the app's version name. The base title
 * activity calls getLayoutId, initTitleBar and initContent, and releaseViews drops the view
 * reference.
 */
package com.example.lupingshenqi.activities.settings;

import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseTitleActivity;
import com.example.lupingshenqi.utils.CommonHelper;

/**
 * 关于页
 */
public class AboutActivity extends BaseTitleActivity {

	private TextView versionText;

	@Override
	protected final void releaseViews() {
		versionText = null;
		super.releaseViews();
	}

	@Override
	protected final void initContent() {
		versionText = (TextView) findViewById(R.id.version_tv);
		// The version name from CommonHelper fills the format argument of app_version_text.
		versionText.setText(getString(R.string.app_version_text, CommonHelper.getVersionName(this)));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_about;
	}

	@Override
	protected final void initTitleBar() {
		setTitle(R.string.about);
	}

}
