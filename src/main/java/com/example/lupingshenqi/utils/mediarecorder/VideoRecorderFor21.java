/*
 * Lollipop recorder that drives MediaRecorder by reflection and feeds it from a MediaProjection
 * virtual display. startRecord only clamps the size, creates the MediaRecorder, registers
 * PrepareListener21 and opens RequestSRCPerActivity, so nothing records until permission is
 * granted. This class never assigns projection a non-null value, so it must be stored from within
 * the package before prepareAndCreateDisplay and startRecorder are called. stopRecord releases the
 * display, the recorder and the projection in that order, then reports either saved or
 * stop-failed.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.ToastUtils;

import java.lang.reflect.Method;

public class VideoRecorderFor21 extends VideoRecorder {

    //指定一个请求码
    public static final int RECORDER_REQUEST_CODE = 1;
    /**
     * Bits per second. The initial 3 MiB (3145728) stays only when the grade is neither clear nor
     * normal.
     */
    private int bitRate = 1024 * 1024 * 3;

    // 屏幕分辨率
    private int displayDensity;
    private int displayWidth;
    private int displayHeight;

    private Object recorder;
    /**
     * Set from the audio switch preference; it decides whether the microphone source and audio
     * encoder are configured.
     */
    private boolean audioEnabled = true;
    /**
     * Granted MediaProjection held as Object. prepareAndCreateDisplay needs it non-null, and
     * stopRecord stops it.
     */
    Object projection = null;
    private Object virtualDisplay = null;

    public VideoRecorderFor21(Context context, Handler handler, RecordCallback callback) {
        super(context, handler, callback);
    }

    /**
     * Any exception, including one from a null recorder, is caught and ignored, and nothing is
     * returned to report it.
     */
    public void startRecorder() {
        try {
            recorder.getClass().getMethod("start").invoke(recorder);
        } catch (Exception e) {

        }
    }

    @Override
    public void init() {
    }

    @Override
    public void startRecord(int width, int height, int density, String path) {
        //  在另一个activity录屏之前的设置
        displayHeight = height;
        displayWidth = width;
        outputPath = path;
        displayDensity = density;
        updateVideoConfig();
        // MediaRecorder录屏类
        recorder = new MediaRecorder();
        // 记录一次待处理的录屏请求
        ProjectionHolder.incrementStartCount();
        // 设置准备工作的监听器
        ProjectionHolder.setListener(new PrepareListener21(this));
        Log.v(TAG, "startActivity RequestSCR");
        // 开启一个activity 请求录屏权限
        Intent intent = new Intent(context, RequestSRCPerActivity.class);
        // NEW_TASK is required to start an activity from a context that need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void stopRecord()
    {
        // Stays true when there is nothing to release, so a stop before any start still reports
        // onRecordSaved.
        boolean saved = true;
        try
        {
            // The display goes first so that no frames reach the recorder's surface while it
            // stops.
            if (virtualDisplay != null) {
                // 释放虚拟显示
                virtualDisplay.getClass().getMethod("release").invoke(virtualDisplay);
                virtualDisplay = null;
            }
            if (recorder != null) {
                try {
                    // 停止录制
                    recorder.getClass().getMethod("stop").invoke(recorder);
                } catch (Exception e) {
                    // Stop throws when nothing was recorded; the recorder and projection are
                    // still let go below.
                    saved = false;
                }
                // 释放资源
                recorder.getClass().getMethod("release").invoke(recorder);
                recorder = null;
            }
            if (projection != null) {
                projection.getClass().getMethod("stop").invoke(projection);
                projection = null;
            }
        } catch (Exception e) {
            // If a release or projection stop throws, all handles are dropped without further
            // cleanup and the stop counts as failed.
            saved = false;
            projection = null;
            recorder = null;
            virtualDisplay = null;
        }
        if (saved) {
            ToastUtils.postToast(new Handler(), context, context.getString(R.string.toast_video_save_path), 1);
            if (this.callback != null) this.callback.onRecordSaved();
        } else if (this.callback != null) {
            this.callback.onRecordStopFailed();
        }
    }

    /**
     * Clamps the requested size by the quality preference while keeping orientation. Under clear
     * the longer side is capped at 960 and the shorter at 540; under normal the caps are 480 and
     * 320. Each side is capped on its own, so the aspect ratio can change. For example, 1080x1920
     * under clear becomes 540x960 at 2 MiB per second, and 720x480 under normal becomes 480x320 at
     * 1 MiB. Equal sides take the landscape branch, and any other grade keeps the size and
     * bitRate.
     */
    public void updateVideoConfig() {
        PrefsHelper helper = new PrefsHelper(this.context);
        String clearGrade = helper.getString("video_clear_level", "clear");
        if (clearGrade.equals("clear")) {
            this.bitRate = 2097152;
            if (this.displayHeight > this.displayWidth) {
                if (this.displayHeight > 960) {
                    this.displayHeight = 960;
                }
                if (this.displayWidth > 540)
                    this.displayWidth = 540;
            } else {
                if (this.displayHeight > 540) {
                    this.displayHeight = 540;
                }
                if (this.displayWidth > 960)
                    this.displayWidth = 960;
            }
        } else if (clearGrade.equals("normal")) {
            this.bitRate = 1048576;
            if (this.displayHeight > this.displayWidth) {
                if (this.displayHeight > 480) {
                    this.displayHeight = 480;
                }
                if (this.displayWidth > 320)
                    this.displayWidth = 320;
            } else {
                if (this.displayHeight > 320) {
                    this.displayHeight = 320;
                }
                if (this.displayWidth > 480)
                    this.displayWidth = 480;
            }
        }
        Log.v(this.TAG, "mDisplayWidth:" + this.displayWidth + " mDisplayHeight:" + this.displayHeight);

        this.audioEnabled = helper.getBoolean("video_volumn_switch", true);
    }

    /**
     * Returns false on any exception, including a null recorder or projection, which may leave the
     * recorder partly configured. The setters follow the order MediaRecorder requires: sources
     * before the output format, the format before encoders and size, and prepare before
     * getSurface. Video is H.264 at 12 fps in MPEG-4, with microphone audio only when audioEnabled
     * is set.
     */
    final boolean prepareAndCreateDisplay() {
        if (recorder == null) Log.v(TAG, "mRecorder is null");
        boolean flag = true;

        try {
            // 重置录屏类
            recorder.getClass().getMethod("reset").invoke(recorder);

            // 设置音频设备
            if (audioEnabled) {
                recorder.getClass().getMethod("setAudioSource", int.class).invoke(recorder, MediaRecorder.AudioSource.MIC);
            }
            // 获取 MediaRecorder.VideoSource.SURFACE 的值
            Object videoSource = SystemTools.getStaticFieldObject("android.media.MediaRecorder$VideoSource", "SURFACE");
            // The SURFACE constant is read by reflection and parsed from its string form.
            int videoSourceInt = Integer.parseInt(videoSource.toString());
            // 设置视频源为 Surface
            recorder.getClass().getMethod("setVideoSource", int.class).invoke(recorder, videoSourceInt);
            // 设置输出格式 为 Mp4
            recorder.getClass().getMethod("setOutputFormat", int.class).invoke(recorder, MediaRecorder.OutputFormat.MPEG_4);
            // 设置帧速率
            recorder.getClass().getMethod("setVideoFrameRate", int.class).invoke(recorder, 12);

            // 设置音频编码器
            if (audioEnabled) {
                recorder.getClass().getMethod("setAudioEncoder", int.class).invoke(recorder, MediaRecorder.AudioEncoder.DEFAULT);
            }
            // 设置视频编码
            recorder.getClass().getMethod("setVideoEncoder", int.class).invoke(recorder, MediaRecorder.VideoEncoder.H264);
            // 设置视频大小
            recorder.getClass().getMethod("setVideoSize", int.class, int.class).invoke(recorder, this.displayWidth, this.displayHeight);
            // 输出文件路径
            recorder.getClass().getMethod("setOutputFile", String.class).invoke(recorder, this.outputPath);
            // 设置视频比特率
            recorder.getClass().getMethod("setVideoEncodingBitRate", int.class).invoke(recorder, this.bitRate);
            // 将Recorder设为准备好的状态
            recorder.getClass().getMethod("prepare").invoke(recorder);
            // 返回VideoEncoder输入的surface
            Surface surface = (Surface) recorder.getClass().getMethod("getSurface").invoke(recorder);
            // video callback
            Class<?> callBackClass = Class.forName("android.hardware.display.VirtualDisplay$Callback");

            Method createVirtualDisplay = projection.getClass().getMethod("createVirtualDisplay", String.class, int.class, int.class, int.class, int.class, Surface.class, callBackClass, Handler.class);
            Object autoMirror = SystemTools.getStaticFieldObject("android.hardware.display.DisplayManager", "VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR");
            // 创建虚拟显示，把屏幕内容输出到Surface上
            virtualDisplay = createVirtualDisplay.invoke(projection, "dbsq", displayWidth, displayHeight, displayDensity, Integer.parseInt(autoMirror.toString()), surface, null, null);

        } catch (Exception e) {
            e.printStackTrace();
            Log.v(this.TAG, String.valueOf(e.getMessage()));
            flag = false;

        }
        return flag;
    }

}
