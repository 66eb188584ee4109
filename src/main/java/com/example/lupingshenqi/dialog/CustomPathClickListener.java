/*
 * Tells the storage path dialog's listener that a custom path was chosen, when one is set, then
 * closes the dialog.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class CustomPathClickListener implements View.OnClickListener
{
    private StoragePathDialog dialog;
    
    CustomPathClickListener(StoragePathDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCustomPathSelected();
        }
        this.dialog.dismiss();
    }
}
