/*
 * Closes the message dialog first, then passes the clicked view to the caller's confirm listener,
 * if one was given.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class MessageConfirmClickListener implements View.OnClickListener
{
    private MessageDialog dialog;
    
    MessageConfirmClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        if (this.dialog.confirmListener != null) {
            this.dialog.confirmListener.onClick(view);
        }
    }
}
