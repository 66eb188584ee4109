package com.example.lupingshenqi.dialog;

import android.view.View;

final class ToggleImageClickListener implements View.OnClickListener
{
    private ImagePreviewDialog dialog;
    
    ToggleImageClickListener(ImagePreviewDialog paramImagePreviewDialog) {
        this.dialog = paramImagePreviewDialog;
    }
    
    public final void onClick(View view)
    {
        // Only opens the preview. Back in ImagePreviewDialog closes it again and shows the button.
        if (this.dialog.open_close_btn.isShown()) {
            this.dialog.open_close_btn.setVisibility(View.INVISIBLE);
            this.dialog.preview.setVisibility(View.VISIBLE);
        }
    }
}
