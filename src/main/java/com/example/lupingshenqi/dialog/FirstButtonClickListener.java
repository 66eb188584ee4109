package com.example.lupingshenqi.dialog;

import android.view.View;

final class FirstButtonClickListener implements View.OnClickListener
{
    private ConfirmDialog dialog;
    
    FirstButtonClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    /**
     * Calls onCancel when a callback is set. The dialog stays open.
     */
    public final void onClick(View view)
    {
        if (this.dialog.callback != null) {
            this.dialog.callback.onCancel();
        }
    }
}
