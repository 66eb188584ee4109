package com.example.lupingshenqi.activities.settings;

import android.widget.TextView;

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
		versionText = (TextView) findViewById(com.example.lupingshenqi.R.id.version_tv);
		// The version name fills the placeholder in app_version_text.
		versionText.setText(getString(com.example.lupingshenqi.R.string.app_version_text, CommonHelper.getVersionName(this)));
	}

	@Override
	protected final int getLayoutId() {
		return com.example.lupingshenqi.R.layout.activity_about;
	}

	@Override
	protected final void initTitleBar() {
		setTitle(com.example.lupingshenqi.R.string.about);
	}

}
