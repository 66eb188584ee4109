/*
 * Closes the user icon dialog without starting the camera or the gallery.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener
{
    private UpdateUserIconDialog dialog;
    
    DismissClickListener(UpdateUserIconDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
