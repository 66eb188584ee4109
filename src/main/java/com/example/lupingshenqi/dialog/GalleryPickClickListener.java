/*
 * Starts the system image picker for the icon dialog and then closes the dialog; the picked image
 * returns to the dialog's activity under PHOTO_CODE.
 */
package com.example.lupingshenqi.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick an image, with request code PHOTO_CODE.
 */
final class GalleryPickClickListener implements View.OnClickListener
{
    private UpdateUserIconDialog dialog;
    
    GalleryPickClickListener(UpdateUserIconDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        // Only an Activity can start a picker for a result; with any other context the tap does
        // nothing and the dialog stays open.
        if ((this.dialog.context instanceof Activity)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ((Activity)this.dialog.context).startActivityForResult(intent, UpdateUserIconDialog.PHOTO_CODE);
            this.dialog.dismiss();
        }
    }
}
