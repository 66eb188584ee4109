/*
 * Template for the app's AlertDialogs. A subclass supplies a layout resource and a method that
 * wires its views. On the first show, onCreate inflates that layout, installs it as the content
 * and passes the root view to initViews.
 */
package com.example.lupingshenqi.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDialog extends AlertDialog {
	/**
	 * Package-visible so the click listeners can reach the context that was handed to the
	 * constructor.
	 */
	protected Context context;

	public BaseDialog(Context context) {
		super(context);
		this.context = context;
	}

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public abstract int getLayoutRes();

	public abstract void initViews(View view);

	protected void onCreate(Bundle savedInstanceState) {//重写AlertDialog内onCreate方法
		super.onCreate(savedInstanceState);
		// Because the root is null, the layout params declared on the inflated root view are
		// dropped.
		View view = getLayoutInflater().inflate(getLayoutRes(), null);//加载布局资源
		setContentView(view);//设置主布局
		initViews(view);//初始化控件
	}

	/**
	 * Returns this so a caller can build and show the dialog in one expression.
	 */
	public BaseDialog showDialog() {
		show();
		return this;
	}
}
