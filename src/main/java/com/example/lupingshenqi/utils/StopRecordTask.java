/*
 * Stops a root recording off the UI thread by sending "stoprecord" as one UDP datagram to port
 * 8023 on the loopback address. After a successful send it hands PostStopTask to the handler. If
 * the socket cannot be created or the send throws, failure goes to the callback from this worker
 * thread.
 */
package com.example.lupingshenqi.utils;

import android.os.Handler;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

final class StopRecordTask implements Runnable {
  StopRecordTask(RootScreenRecorder owner, Handler handler, RecordCallback callback) {this.owner = owner;
    this.handler = handler;
    this.callback = callback;
  }

  private final Handler handler;
  private final RecordCallback callback;
  final RootScreenRecorder owner;

  @Override
  public final void run() {
    try {
      DatagramSocket socket = new DatagramSocket();
      // 向本机 8023 端口发送停止录制的指令
      socket.send(new DatagramPacket("stoprecord".getBytes(), "stoprecord".getBytes().length, InetAddress.getByName("127.0.0.1"), 8023));
      socket.close();
      // The zero delay lets PostStopTask run as soon as the handler reaches it.
      SystemTools.postDelayedTask(this.handler, new PostStopTask(this, this.callback), 0L);

      return;
    }
    catch (SocketException e)
    {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    if (this.callback != null) {
      RecordCallback callback = this.callback;
      owner.context.getString(R.string.toast_video_fail_for_unroot);
      callback.onRecordFailed();
    }
  }
}
