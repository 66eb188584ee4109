/*
 * Starts the system camera so that it writes its photo to a file named by UpdateUserIconDialog.
 * The result comes back to the host Activity under CAMERA_CODE.
 */
package com.example.lupingshenqi.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.lupingshenqi.tools.SystemTools;

import java.io.File;

final class CameraPhotoClickListener implements View.OnClickListener
{
    private UpdateUserIconDialog dialog;
    
    CameraPhotoClickListener(UpdateUserIconDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        // startActivityForResult needs an Activity. With any other context the click does nothing
        // and the dialog stays open.
        if ((this.dialog.context instanceof Activity)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = SystemTools.createPictureFile(this.dialog.context, UpdateUserIconDialog.CAMERA_PHOTO_NAME);
            // When no file can be made, the camera is not started and the dialog stays open.
            if (file != null) {
                // The output extra tells the camera to write the full image to this file Uri
                // instead of returning only a thumbnail.
                intent.putExtra("output", Uri.fromFile(file));
                ((Activity)this.dialog.context).startActivityForResult(intent, UpdateUserIconDialog.CAMERA_CODE);
                this.dialog.dismiss();
            }
        }
    }
}
