package com.example.lupingshenqi.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.mediarecorder.RecordCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Records below Android 5.0 without the rs recorder: vexec, the capture executable unpacked for
 * this Android version into the app's files directory, runs in a root shell in the way chosen under
 * "video_rec_way" until a "q" line on its input stops it.
 */
public class VideoAssist
{
  private Context context;
  private Handler handler;
  RecordCallback callback;
  PrefsHelper settings;
  private int width;
  private int height;
  private String outputPath;
  private String avMode;
  private int rotation;
  Process suProcess;
  DataOutputStream commandStream;

  public VideoAssist(Context context, Handler handler, RecordCallback callback)
  {
    this.context = context;
    this.handler = handler;
    this.callback = callback;
    this.settings = new PrefsHelper(context);
  }

  public final void init(int width, int height, String path) {
    this.width = width;
    this.height = height;
    this.outputPath = path;
  }

  /**
   * Same switch as RootScreenRecorder.updateAudioMode: "av" with audio, "v" for video only.
   */
  public final void updateAudioMode() {
    if (this.settings.getBoolean("video_volumn_switch", true))
      this.avMode = "av";
    else
      this.avMode = "v";
  }

  /**
   * The display rotation in degrees, passed to the recorder.
   */
  public final void setRotation(int rotation) {
    this.rotation = rotation;
  }

  /**
   * The command line for vexec. The way defaults as in the settings screen: video_gpu from SDK 18,
   * video_cpu below.
   */
  final String getCommand() {
    String way = this.settings.getString("video_rec_way", Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? "video_gpu" : "video_cpu");
    return this.context.getFilesDir().getPath() + "/vexec --way " + way + " --av " + this.avMode
        + " --width " + this.width + " --height " + this.height + " --rotation " + this.rotation
        + " --f " + this.outputPath;
  }

  // 开始录制：在handler的线程中启动root shell和录屏程序，回调也在那里
  public final void startRecord() {
    SystemTools.postDelayedTask(this.handler, new RecordRunnable(this), 0L);
  }

  /**
   * Sends "q" to the recorder, closes the shell's input so it ends after the recorder, and waits
   * for it, so the file is complete on return. Returns whether the output file exists.
   */
  public final boolean stopRecord() {
    try
    {
      this.commandStream.writeBytes("q\n");
      this.commandStream.close();
      this.suProcess.waitFor();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    return new File(this.outputPath).exists();
  }
}
