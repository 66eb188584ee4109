/*
 * Recorder for API 22 and later that encodes video from an encoder's input surface and,
 * optionally, microphone audio, writing both through one MuxerWrapper. It registers itself as the
 * EncodedSink of both encoders. startRecord clamps the size, builds the encoders and the muxer,
 * registers PrepareListener22 and opens RequestSRCPerActivity. The granted projection must be
 * stored in the package-private field before prepareVirtualDisplay, and startRecord(String) runs
 * RecordLoopTask22 on a new thread. stopRecord only raises stopRequested, and the static helpers
 * give package code access to draining and releasing.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.mediarecorder.record22.AudioEncoder;
import com.example.lupingshenqi.utils.mediarecorder.record22.EncodedSink;
import com.example.lupingshenqi.utils.mediarecorder.record22.MuxerWrapper;
import com.example.lupingshenqi.utils.mediarecorder.record22.VideoEncoder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class VideoRecorderFor22 extends VideoRecorder implements EncodedSink {
    public static final int RECORDER_REQUEST_CODE = 1;
    private int displayDensity;
    /**
     * Package-private, like the encoders and flags, so classes in this package can reach them.
     */
    MuxerWrapper muxer;
    AudioEncoder audioEncoder;
    VideoEncoder surfaceEncoder;
    /**
     * Zero means unset; getStartTimeNs fills it on first use.
     */
    private long startTimeNs;
    private int displayHeight;
    private int displayWidth;
    /**
     * Raised by stopRecord and cleared at each startRecord.
     */
    boolean stopRequested;
    private int videoBitRate;
    private boolean audioEnabled = true;
    Object projection = null;
    Object virtualDisplay = null;

    public VideoRecorderFor22(Context context, Handler handler, RecordCallback callback) {
        super(context, handler, callback);
    }

    // 总是清除停止标记
    static void resetStopRequested(VideoRecorderFor22 recorder, boolean value) {
        recorder.stopRequested = false;
    }

    /**
     * Pass true to signal end of stream. Does nothing once releaseAll has nulled the encoder.
     */
    static void drainVideoEncoder(VideoRecorderFor22 recorder, boolean endOfStream) {
        if (recorder.surfaceEncoder != null) {
            recorder.surfaceEncoder.drainEncoder(endOfStream);
        }
    }

    /**
     * Encoders are released before the muxer. An exception ends the sequence, and the catch clears
     * only projection and virtualDisplay.
     */
    static void releaseAll(VideoRecorderFor22 recorder) {
        try {
            if (recorder.audioEncoder != null) {
                recorder.audioEncoder.release();
                recorder.audioEncoder = null;
            }
            if (recorder.surfaceEncoder != null) {
                recorder.surfaceEncoder.release();
                recorder.surfaceEncoder = null;
            }
            if (recorder.muxer != null) {
                recorder.muxer.release();
                recorder.muxer = null;
            }
            if (recorder.virtualDisplay != null) {
                recorder.virtualDisplay.getClass().getMethod("release").invoke(recorder.virtualDisplay);
                recorder.virtualDisplay = null;
            }
            if (recorder.projection != null) {
                recorder.projection.getClass().getMethod("stop").invoke(recorder.projection);
                recorder.projection = null;
            }
        } catch (Exception e) {
            recorder.projection = null;
            recorder.virtualDisplay = null;
        }
    }

    /**
     * Unlike the video drain, exceptions here are caught and printed, so they don't reach the
     * caller.
     */
    static void drainAudioEncoder(VideoRecorderFor22 recorder, boolean endOfStream) {
        if (recorder.audioEncoder != null) {
            try {
                recorder.audioEncoder.drainEncoder(endOfStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int addTrack(Object format) {
        int trackIndex = this.muxer.addTrack(format);
        this.muxer.startIfReady();
        return trackIndex;
    }

    @Override
    public long getCurrentTime() {
        // Microseconds from the monotonic nanoTime clock, not wall time. For example,
        // 5,000,000,000 ns gives 5,000,000 us.
        long systemTime = System.nanoTime();
        return systemTime / 1000L;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isStart() {
        // Throws NullPointerException if called before startRecord creates the muxer.
        return this.muxer.isStarted();
    }

    @Override
    public long getStartTimeNs() {
        // The first call fixes the start time, and later calls return that same value.
        if (this.startTimeNs == 0L) this.startTimeNs = System.nanoTime();
        return this.startTimeNs;
    }

    @Override
    public void startRecord(int width, int height, int density, String outputPath) {
        this.displayHeight = height;
        this.displayWidth = width;
        this.outputPath = outputPath;
        this.displayDensity = density;
        resetStopRequested(this, false);

        // Must run before the encoders are built, because it sets the clamped size, the bitrate
        // and audioEnabled that the next lines read.
        updateVideoConfig();
        this.surfaceEncoder = new VideoEncoder(this.displayWidth, this.displayHeight, this.videoBitRate);
        this.surfaceEncoder.setSink(this);
        int trackCount;
        if (this.audioEnabled) {
            try {
                this.audioEncoder = new AudioEncoder();
            } catch (IllegalStateException e) {
                // The microphone or the audio encoder cannot start, so the recording fails here.
                releaseAll(this);
                if (this.callback != null) this.callback.onRecordFailed();
                return;
            }
            this.audioEncoder.setSink(this);
            // trackCount is 2 with audio and 1 without, matching the encoders created here.
            trackCount = 2;
            this.muxer = new MuxerWrapper(outputPath, trackCount);
        } else {
            trackCount = 1;
            this.muxer = new MuxerWrapper(outputPath, trackCount);
        }
        // This pending count lets StartCaptureTask open the permission prompt once for this start.
        ProjectionHolder.incrementStartCount();
        // 设置准备工作的监听器, 其中包含开启录屏的方法
        ProjectionHolder.setListener(new PrepareListener22(this, outputPath));
        Log.v(this.TAG, "startActivity RequestSCR");

        // 启动另一个activity 请求录屏权限
        Intent i = new Intent(this.context, RequestSRCPerActivity.class);
        // NEW_TASK is required because the context need not be an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(i);
    }

    /**
     * Each call starts another RecordLoopTask22 thread for this recorder.
     */
    public void startRecord(String outputPath) {
        new Thread(new RecordLoopTask22(this)).start();
    }

    @Override
    public void stopRecord() {
        // Nothing is released or reported here, so the encoders and muxer are still live when this
        // returns.
        this.stopRequested = true;
    }

    /**
     * Applies the same orientation-keeping caps as VideoRecorderFor21 but with decimal bitrates:
     * 2,000,000 under clear, 1,000,000 under normal, and, for any other grade, the 4,000,000 reset
     * on each call with the size kept. For example, width 1440 and height 2560 under clear become
     * 540 by 960. A square 1000x1000 takes the landscape branch and becomes width 960, height 540.
     */
    public void updateVideoConfig() {
        PrefsHelper helper = new PrefsHelper(context);
        String clearGrade = helper.getString("video_clear_level", "clear");
        videoBitRate = 4000000;
        if (clearGrade.equals("clear")) {
            if (displayHeight > displayWidth) {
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
            this.videoBitRate = 2000000;
        } else if (clearGrade.equals("normal")) {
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
            this.videoBitRate = 1000000;
        }
        Log.v(this.TAG, "mDisplayWidth:" + this.displayWidth + " mDisplayHeight:" + this.displayHeight);

        this.audioEnabled = helper.getBoolean("video_volumn_switch", true);
    }

    @Override
    public void writeSampleData(int trackIndex, ByteBuffer buffer, Object bufferInfo) {
        // Samples that arrive before the muxer has started are dropped, not queued.
        if (this.muxer.isStarted())
            this.muxer.writeSampleData(trackIndex, buffer, bufferInfo);
    }

    /**
     * Needs projection and surfaceEncoder set. Any failure, including a null one, returns
     * false.
     */
    final boolean prepareVirtualDisplay() {
        boolean result = true;
        try {
            Surface surface = this.surfaceEncoder.getInputSurface();
            Class<?> callBackClass = Class.forName("android.hardware.display.VirtualDisplay$Callback");
            Method createVirtualDisplay = this.projection.getClass().getMethod("createVirtualDisplay", String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Surface.class, callBackClass, Handler.class);
            Object autoMirror = SystemTools.getStaticFieldObject("android.hardware.display.DisplayManager", "VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR");
            // Mirrors the default display into the video encoder's input surface at the clamped
            // size and density. No display callback or handler is passed.
            this.virtualDisplay = createVirtualDisplay.invoke(this.projection, "dbsq", this.displayWidth, this.displayHeight, this.displayDensity, Integer.parseInt(autoMirror.toString()), surface, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
