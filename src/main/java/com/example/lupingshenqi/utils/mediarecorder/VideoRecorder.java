/*
 * Base class for the screen recorders the factory below chooses from. It holds the shared context,
 * handler and callback, plus an outputPath field. Subclasses implement init, startRecord and
 * stopRecord and report outcomes through the callback.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

// 屏幕录制的核心类，这是一个抽象类，完成一些通用方法，具体的实现将由子类完成。
public abstract class VideoRecorder {

    protected static final String TAG = VideoRecorder.class.getName();

    protected Context context;
    protected Handler handler;
    protected RecordCallback callback;
    protected String outputPath;

    public VideoRecorder(Context context, Handler handler, RecordCallback callback)
    {
        this.context = context;
        this.callback = callback;
        this.handler = handler;
    }

    // 以下3个方法由子类实现
    public abstract void init();

    public abstract void startRecord(int width, int height, int density, String videoFileAddress);

    public abstract void stopRecord();

    // 根据安卓版本的不同返回不同的录屏实现类
    public static VideoRecorder createVideoRecorder(Context context, Handler handler, RecordCallback callback)
    {
        VideoRecorder recorder = null;
        // API 22 and up get VideoRecorderFor22, API 21 gets VideoRecorderFor21, and older releases
        // get LegacyVideoRecorder. The highest level is checked first, so API 23 takes the first
        // branch.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            recorder = new VideoRecorderFor22(context, handler, callback);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            recorder = new VideoRecorderFor21(context, handler, callback);
        }
        else {
            recorder = new LegacyVideoRecorder(context, handler, callback);
        }
        return recorder;
    }
}
