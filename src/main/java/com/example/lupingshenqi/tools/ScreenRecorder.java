/*
 * Starts and stops a screen recording to an .mp4 file through a VideoRecorder after checking free
 * storage. The handler, context, listener, lowSpace, recording and elapsedTime fields are
 * package-visible so RecorderCallback can update them when the recorder reports start, failure,
 * save or stop failure. Start results reach the listener through notifyStartResult and stop
 * results through onRecordStopped. Outcomes therefore arrive asynchronously, not as return values
 * of startRecording or stopRecording.
 */
package com.example.lupingshenqi.tools;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.ToastUtils;
import com.example.lupingshenqi.utils.mediarecorder.VideoRecorder;

import java.io.File;

public final class ScreenRecorder {
    Handler handler;
    private VideoRecorder recorder;
    Context context;
    RecordListener listener;
    /**
     * Set by startRecording when free space is under 500 MB; read by RecorderCallback to skip its
     * start toast.
     */
    boolean lowSpace;
    boolean recording = false;
    /**
     * Counter advanced only by increaseElapsedTime, one per call; reset to 0 on start, start
     * failure and stop.
     */
    long elapsedTime = 0L;
    private boolean initialized;

    public ScreenRecorder(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.ensureRecorder();
    }

    public final void ensureRecorder() {
        // Builds a recorder only when none exists yet, so repeated calls keep the first one and
        // its callback.
        if (!initialized || recorder == null) {
            initialized = true;
            recorder = VideoRecorder.createVideoRecorder(context,
                    handler,
                    new RecorderCallback(this));

        }
    }

    public final void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public final void notifyStartResult(boolean succ) {
        if (listener != null) {
            listener.startRecordResult(succ);
        }
    }

    public final void onRecordStopped(boolean succ) {
        recording = false;
        elapsedTime = 0L;

        String msg = succ ? "视频录制成功，文件已保存到 个人中心->我的视频" : "视频录制失败，请确认是否授予权限!";
        ToastUtils.postToast(handler, context, msg, Toast.LENGTH_LONG);
        // The listener hears the stop result only when a handler is also present.
        if (handler != null && listener != null) {
            listener.stopRecordResult(succ);
        }
    }

    public final boolean isRecording() {
        return recording;
    }

    public final void startRecording() {
        long availableMemory;
        //检查存储卡是否存在，计算可用空间
        if (!CommonHelper.checkSDCard(context)) {
            // Without an SD card, the free space of the data partition is measured instead.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();

            availableMemory = availableBlocks * blockSize;
        } else {
            String externalDir;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                externalDir = "/sdcard";
            }
            StatFs stat = new StatFs(externalDir);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();

            availableMemory = availableBlocks * blockSize;
        }


        // Integer division floors: 104,857,599 free bytes give 99 MB and are refused.
        long availableInMB = availableMemory / (1024 * 1024);
        // Under 100 MB nothing is recorded; the toast is the only result and no callback fires.
        if (availableInMB < 100) {
            ToastUtils.showLongToast(context, R.string.record_nospace);

        } else {
            final int VIDEO_RECORD_WARNING_SIZE = 500;
            if (availableInMB < VIDEO_RECORD_WARNING_SIZE) {
                this.lowSpace = true;
                // The second format argument is the free space divided by 30; for example, 300 MB
                // gives 10.
                final String msg = context.getString(R.string.record_lowspace, availableInMB, availableInMB / 30L);
                // Posted with a 1000 ms delay. lowSpace is already set here, so the start toast
                // will be suppressed.
                ToastUtils.postToast(this.handler, this.context, msg,
                        Toast.LENGTH_LONG, 1000L);
            } else {
                this.lowSpace = false;
            }

            //获取屏幕信息
            DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();

            String timeStamp = CommonHelper.getCurrentTimeStamp();

            String filePath = ActivityDataUtils.getLocalVideoPath(this.context);

            File videoDir = new File(filePath);

            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }

            File videofile = new File(filePath, timeStamp + ".mp4");
            filePath = videofile.getAbsolutePath();

            // Relies on the constructor's ensureRecorder call having set recorder. Passes the full
            // screen size in pixels and its density in dpi.
            recorder.startRecord(metrics.widthPixels, metrics.heightPixels,
                    metrics.densityDpi, filePath);
        }
    }

    public final void stopRecording() {
        // The outcome arrives later through onRecordSaved or onRecordStopFailed.
        if (recorder != null) {
            recorder.stopRecord();
        }
    }

    public final void increaseElapsedTime() {
        this.elapsedTime += 1L;
    }

    public final long getElapsedTime() {
        return this.elapsedTime;
    }
}
