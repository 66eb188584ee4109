package com.example.lupingshenqi.utils;

import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

/**
 * Shows the saved toast, then reports onRecordSaved, on the handler passed to stopRecordAsync.
 */
final class PostStopTask implements Runnable {
  PostStopTask(StopRecordTask parent, RecordCallback callback) {this.parent = parent;
    this.callback = callback;
  }

  private StopRecordTask parent;
  private final RecordCallback callback;

  @Override
  public final void run() {
    // new Handler() binds to the current thread's looper, so this must run on a looper thread.
    ToastUtils.postToast(new android.os.Handler(), this.parent.owner.context, this.parent.owner.context.getString(2131362130), 1);
    if (this.callback != null)
      this.callback.onRecordSaved();
  }
}
