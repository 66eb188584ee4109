/*
 * Stores the default video path from CommonHelper as the local video path, then closes the storage
 * dialog. The dialog's listener is not called.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;

final class RestoreDefaultPathClickListener implements View.OnClickListener
{
    private StoragePathDialog dialog;
    
    RestoreDefaultPathClickListener(StoragePathDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        // The default path is computed from the dialog's getContext, while the path is saved with
        // the context given to the constructor.
        ActivityDataUtils.setLocalVideoPath(this.dialog.context, CommonHelper.getDefaultVideoPath(this.dialog.getContext()));
        this.dialog.dismiss();
    }
}
