/*
 * After a root recording stops, posts a long toast with the save-path message through the owner's
 * context, then reports the save to the callback if there is one.
 */
package com.example.lupingshenqi.utils;

import android.os.Handler;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

final class PostStopTask implements Runnable {
  PostStopTask(StopRecordTask parent, RecordCallback callback) {this.parent = parent;
    this.callback = callback;
  }

  private StopRecordTask parent;
  private final RecordCallback callback;

  @Override
  public final void run() {
    // new Handler() binds to the looper of the running thread, so this must run on a thread that
    // has a looper.
    ToastUtils.postToast(new Handler(), this.parent.owner.context, this.parent.owner.context.getString(R.string.toast_video_save_path), Toast.LENGTH_LONG);
    if (this.callback != null)
      this.callback.onRecordSaved();
  }
}
