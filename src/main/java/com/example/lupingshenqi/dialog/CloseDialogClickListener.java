/*
 * Closes the folder-name dialog without creating anything or calling its listener.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class CloseDialogClickListener implements View.OnClickListener
{
    private CreateFolderDialog dialog;
    
    CloseDialogClickListener(CreateFolderDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
