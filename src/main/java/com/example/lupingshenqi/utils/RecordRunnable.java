package com.example.lupingshenqi.utils;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Posted by VideoAssist.startRecord to its handler: opens "su", writes the vexec command line to it
 * and reports onRecordStarted, or onRecordFailed when the shell cannot be started. Callbacks run on
 * the handler's thread.
 */
final class RecordRunnable implements Runnable {
  final VideoAssist owner;

  RecordRunnable(VideoAssist owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    try {
      this.owner.suProcess = Runtime.getRuntime().exec("su");
      this.owner.commandStream = new DataOutputStream(this.owner.suProcess.getOutputStream());
      this.owner.commandStream.writeBytes(this.owner.getCommand() + "\n");
      this.owner.commandStream.flush();
    } catch (IOException e) {
      e.printStackTrace();
      if (this.owner.callback != null) this.owner.callback.onRecordFailed();
      return;
    }
    if (this.owner.callback != null) this.owner.callback.onRecordStarted();
  }
}
