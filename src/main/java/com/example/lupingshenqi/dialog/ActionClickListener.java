/*
 * Forwards a click to the countdown dialog's listener as onAction. The dialog is not closed, and
 * nothing happens when no listener is set.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class ActionClickListener implements View.OnClickListener
{
    private CountdownDialog dialog;
    
    ActionClickListener(CountdownDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View v)
    {
        if (this.dialog.listener != null) {
            this.dialog.listener.onAction();
        }
    }
}
