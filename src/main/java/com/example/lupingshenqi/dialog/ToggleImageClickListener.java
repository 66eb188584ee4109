/*
 * Swaps the image preview dialog's toggle button for its preview view.
 * ImagePreviewDialog.onBackPressed swaps them back.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class ToggleImageClickListener implements View.OnClickListener
{
    private ImagePreviewDialog dialog;
    
    ToggleImageClickListener(ImagePreviewDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        // isShown is false while the toggle or any of its parents is hidden. In that case the
        // click changes nothing.
        if (this.dialog.openCloseBtn.isShown()) {
            this.dialog.openCloseBtn.setVisibility(View.INVISIBLE);
            this.dialog.preview.setVisibility(View.VISIBLE);
        }
    }
}
