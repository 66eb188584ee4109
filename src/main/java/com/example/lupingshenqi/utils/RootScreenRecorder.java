/*
 * Records the screen on rooted devices by opening a su shell and writing one command line to it,
 * which runs a recording executable kept in the app's files directory. Callers set the size and
 * path with setOutputConfig, choose audio with updateAudioMode, then call startRecording. Stopping
 * goes through StopRecordTask on a new thread, which sends a UDP message rather than writing to
 * the su stream. The quality preference overrides the requested size and bitrate.
 */
package com.example.lupingshenqi.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class RootScreenRecorder
{
  private static final String TAG = RootScreenRecorder.class.getName();
  /**
   * Holds "av" or "v". Only updateAudioMode sets it, so that call belongs before startRecording.
   */
  private String avMode;
  private String bitrate = "3000000";
  private DataOutputStream commandStream = null;
  private int height;
  /**
   * Path without a trailing ".mp4", passed to the executable after --f.
   */
  private String outputPath;
  private Process suProcess;
  private PrefsHelper settings;
  /**
   * Package-private so StopRecordTask and PostStopTask can read it.
   */
  Context context;
  private int width;

  public RootScreenRecorder(Context context)
  {
    this.context = context;
    this.settings = new PrefsHelper(context);
  }

  public final void updateAudioMode() {
    if (this.settings.getBoolean("video_volumn_switch", true))
      this.avMode = "av";
    else
      this.avMode = "v";
  }

  public final void stopRecordAsync(Handler handler, RecordCallback callback) {
    new Thread(new StopRecordTask(this, handler, callback)).start();
  }

  /**
   * Always returns true. "/sdcard/a.mp4" becomes "/sdcard/a". A path ending in ".MP4" keeps its
   * suffix because endsWith is case-sensitive, and a null path throws.
   */
  public final boolean setOutputConfig(int width, int height, String path) {
    this.width = width;
    this.height = height;
    this.outputPath = path;
    if (this.outputPath.endsWith(".mp4"))
    {
      this.outputPath = this.outputPath.substring(0, this.outputPath.length() - 4);
    }
    return true;
  }

  // 开始录制
  public final boolean startRecording() {
    // Returns true only once the command is sent. An empty executable name, a missing file or an
    // IOException give false, and su is started only when there is a command to send.
    try
    {
      // 获取录屏核心可执行文件的文件名
      String rsName = CommonHelper.getRsName(this.context);
      if (!TextUtils.isEmpty(rsName))
      {
        File rsFile = new File(this.context.getFilesDir(), rsName);
        if (rsFile.exists())
        {
          this.suProcess = Runtime.getRuntime().exec("su");
          this.commandStream = new DataOutputStream(this.suProcess.getOutputStream());
          String grade = this.settings.getString("video_clear_level", "clear");
          // Reset on each call, so a grade other than clear or normal uses 3000000 and keeps the
          // caller's size.
          this.bitrate = "3000000";
          if (grade.equals("clear"))
          {
            this.width = 540;
            this.height = 960;
            this.bitrate = "2000000";
          }
          else if (grade.equals("normal"))
          {
            this.width = 320;
            this.height = 480;
            this.bitrate = "1000000";
          }
          else if (this.width > this.height)
          {
            // Other grades only swap the size to portrait. For example, width 1920 and height 1080
            // become width 1080 and height 1920.
            int temp = this.width;
            this.width = this.height;
            this.height = temp;
          }

          StringBuffer sb = new StringBuffer();
          sb.append(rsFile.getAbsolutePath());
          sb.append(" --encoder hard");

          sb.append(" --av " + this.avMode);
          sb.append(" --width " + this.width);
          sb.append(" --height " + this.height);
          sb.append(" --vbitrate " + this.bitrate);
          sb.append(" --fps 20");

          sb.append(" --samplerate 44100");
          sb.append(" --abitrate 64000");
          sb.append(" --channels 2");

          // The newline ends the command, so the shell runs it once the stream is flushed.
          sb.append(" --f " + this.outputPath + "\n");
          this.commandStream.writeBytes(sb.toString());
          Log.i("TAG" , sb.toString());
          this.commandStream.flush();
          return true;
        }
      }

    }
    catch (IOException e)
    {
      // exec throws IOException here when no su binary can be run.
      Log.v(TAG, "su failed");
      e.printStackTrace();
      return false;
    }
    return false;
  }
}
