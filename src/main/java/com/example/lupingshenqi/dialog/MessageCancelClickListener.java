/*
 * Closes the message dialog, then calls the cancel listener from MessageDialog.getCancelListener
 * when it is non-null. As shown, that helper returns null, so only the dismiss happens.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class MessageCancelClickListener implements View.OnClickListener
{
    private MessageDialog dialog;
    
    MessageCancelClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        if (MessageDialog.getCancelListener(this.dialog) != null) {
            MessageDialog.getCancelListener(this.dialog).onClick(view);
        }
    }
}
