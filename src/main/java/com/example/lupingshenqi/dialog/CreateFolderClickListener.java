/*
 * Creates a subfolder named by the user's input under the dialog's folderPath and reports the
 * outcome in a toast. On success it also passes the name to the dialog's listener. The dialog is
 * dismissed on every outcome.
 */
package com.example.lupingshenqi.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;

final class CreateFolderClickListener implements View.OnClickListener
{
    private CreateFolderDialog dialog;
    private final EditText nameInput;
    
    CreateFolderClickListener(CreateFolderDialog dialog, EditText nameInput) {
        this.dialog = dialog;
        this.nameInput = nameInput;
    }
    
    public final void onClick(View v)
    {
        String folderName = this.nameInput.getText().toString();
        // An empty name only shows a toast. No folder is made and the listener is not called.
        if (TextUtils.isEmpty(folderName)) {
            ToastUtils.showLongToast(this.dialog.context, R.string.folder_name_cannot_empty);
        } else {
            // File normalization drops the trailing slash, so the name a under /x gives /x/a.
            File folder = new File(this.dialog.folderPath, new StringBuilder(String.valueOf(folderName)).append("/").toString());
            // For a folder that already exists, mkdirs returns false but isDirectory returns true.
            // That counts as success, and the listener is called.
            try {
                // mkdirs reports failure by its result, not by an exception
                if (!folder.mkdirs() && !folder.isDirectory()) {
                    ToastUtils.showLongToast(this.dialog.context, R.string.create_folder_fail);
                } else {
                    ToastUtils.showLongToast(this.dialog.context, R.string.create_folder_succeed);
                    if (this.dialog.listener != null) {
                        this.dialog.listener.onFolderCreated(folderName);
                    }
                }
            } catch (Exception e) {
                ToastUtils.showLongToast(this.dialog.context, R.string.create_folder_fail);
            }
        }
        // Reached on every path, including the empty-name case.
        this.dialog.dismiss();
    }
}
