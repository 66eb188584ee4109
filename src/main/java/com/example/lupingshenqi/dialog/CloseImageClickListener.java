/*
 * Dismisses the image preview dialog when its close icon is clicked.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class CloseImageClickListener implements View.OnClickListener
{
    private ImagePreviewDialog dialog;
    
    CloseImageClickListener(ImagePreviewDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
