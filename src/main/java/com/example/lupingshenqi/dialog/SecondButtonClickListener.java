package com.example.lupingshenqi.dialog;

import android.view.View;

final class SecondButtonClickListener implements View.OnClickListener
{
    private ConfirmDialog dialog;
    
    SecondButtonClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    /**
     * Calls onConfirm when a callback is set. The dialog is not closed.
     */
    public final void onClick(View view)
    {
        if (this.dialog.callback != null) {
            this.dialog.callback.onConfirm();
        }
    }
}
