package com.example.lupingshenqi.dialog;

import android.view.View;

final class ActionClickListener implements View.OnClickListener
{
    private CountdownDialog dialog;
    
    ActionClickListener(CountdownDialog paramCountdownDialog) {
        this.dialog = paramCountdownDialog;
    }
    
    public final void onClick(View v)
    {
        // Only forwards to onAction. The dialog stays open and counting is unchanged.
        if (this.dialog.listener != null) {
            this.dialog.listener.onAction();
        }
    }
}
