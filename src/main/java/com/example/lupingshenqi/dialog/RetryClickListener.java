/*
 * Restarts the countdown from thirty seconds, which hides the action button again. It then tells
 * the listener through onRetry, when one is set.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    private CountdownDialog dialog;
    
    RetryClickListener(CountdownDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.startCountdown();
        if (this.dialog.listener != null) {
            this.dialog.listener.onRetry();
        }
    }
}
