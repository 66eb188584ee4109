/*
 * Runnable that calls stopListening on its parent task's owner settings, and skips the call when
 * those settings are null.
 */
package com.example.lupingshenqi.utils;

final class DelayedStopTask implements Runnable {
  DelayedStopTask(RecordRunnable parent) {
    this.task = parent;
  }

  private RecordRunnable task;

  @Override
  public final void run() {
    if (this.task.owner.settings != null) this.task.owner.settings.stopListening();
  }
}
