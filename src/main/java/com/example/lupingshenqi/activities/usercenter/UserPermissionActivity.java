/*
 * Shows the text of the user_permission asset in one TextView under a titled screen. initContent
 * must find the view before onViewsReady reads the asset through SystemTools and sets the text,
 * and releaseViews drops the view before the base release.
 */
package com.example.lupingshenqi.activities.usercenter;

import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseTitleActivity;
import com.example.lupingshenqi.tools.SystemTools;

public class UserPermissionActivity extends BaseTitleActivity
{
	private TextView contentText;

	protected final void releaseViews()
	{
		this.contentText = null;
		super.releaseViews();
	}

	protected final void initContent()
	{
		this.contentText = ((TextView) findViewById(R.id.activity_user_permission));
	}

	protected final int getLayoutId()
	{
		return R.layout.activity_user_permission;
	}

	protected final void onViewsReady()
	{
		String text = SystemTools.readAssetText(this.context, "user_permission");

		this.contentText.setText(text);
	}

	protected final void initTitleBar()
	{
		setTitle(R.string.text_user_permission);
	}
}
