/*
 * Input dialog that asks for a folder name. Its confirm button hands the text to
 * CreateFolderClickListener, which creates the folder under folderPath and calls the
 * FolderCreatedListener. Its other button only closes the dialog.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ClearButtonBinder;

public final class CreateFolderDialog extends BaseDialog {
	/**
	 * Package-visible so CreateFolderClickListener can read both fields. The listener may be null.
	 */
	FolderCreatedListener listener;
	String folderPath;

	public CreateFolderDialog(Context context, String folderPath, FolderCreatedListener folderCreatedListener) {
		super(context);
		this.listener = folderCreatedListener;
		this.folderPath = folderPath;
	}

	public final int getLayoutRes() {
		return R.layout.dialog_input;
	}

	public final void initViews(View view) {
		// AlertDialog sets this flag when no view takes focus at creation, which keeps the soft
		// keyboard hidden. Clearing it lets the keyboard open for the name field.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		((TextView)view.findViewById(R.id.dialog_title)).setText(R.string.folder_name);
		EditText folderNameInput = (EditText)view.findViewById(R.id.folder_name_input);
		View clearFolderNameBtn = view.findViewById(R.id.clear_folder_name_btn);
		ClearButtonBinder clearButtonBinder = new ClearButtonBinder();
		// The same clear button and input are handed to both of ClearButtonBinder's bind methods.
		clearButtonBinder.bindClearButton(clearFolderNameBtn, folderNameInput);
		clearButtonBinder.bindVisibilityWatcher(clearFolderNameBtn, folderNameInput);
		view.findViewById(R.id.first_btn).setOnClickListener(new CreateFolderClickListener(this, folderNameInput));
		view.findViewById(R.id.second_btn).setOnClickListener(new CloseDialogClickListener(this));
	}
}
