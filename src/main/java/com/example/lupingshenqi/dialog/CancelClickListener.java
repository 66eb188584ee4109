/*
 * Forwards a click on the countdown dialog's cancel button to onCancel. The dialog itself is not
 * dismissed here.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
    private CountdownDialog dialog;
    
    CancelClickListener(CountdownDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
