/*
 * Closes the permission dialog and then calls the listener's onConfirm, so the dialog is already
 * dismissed when the callback runs.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class DismissAndNotifyClickListener implements View.OnClickListener
{
    private PermissionSettingsDialog dialog;
    
    DismissAndNotifyClickListener(PermissionSettingsDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm();
        }
    }
}
