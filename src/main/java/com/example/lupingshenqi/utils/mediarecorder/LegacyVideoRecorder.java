/*
 * Recorder for devices below Lollipop that picks a back end from the "video_rec_way" preference:
 * the root executable through RootScreenRecorder for "video_gpu_2", and VideoAssist otherwise. The
 * chosen way is stored at start, so stopRecord ends the same back end even if the preference
 * changes in the meantime. Outcomes reach the callback, and on the root path the save is reported
 * later by StopRecordTask.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PrefsHelper;
import com.example.lupingshenqi.utils.RootScreenRecorder;
import com.example.lupingshenqi.utils.ToastUtils;
import com.example.lupingshenqi.utils.VideoAssist;

public final class LegacyVideoRecorder extends VideoRecorder {

    private PrefsHelper settings;
    /**
     * Null until the first startRecord, so a stop before any start takes the VideoAssist branch.
     */
    private String recordWay;
    private RootScreenRecorder rootRecorder;
    private VideoAssist assist;

    public LegacyVideoRecorder(Context context, Handler handler, RecordCallback callback)
    {
        super(context, handler, callback);
        this.assist = new VideoAssist(this.context, handler, callback);
        this.settings = new PrefsHelper(this.context);
        this.rootRecorder = new RootScreenRecorder(this.context);
    }

    @Override
    public final void init() {
    }

    @Override
    public final void startRecord(int width, int height, int density, String path) {
        // An unset preference reads as "", which selects VideoAssist.
        recordWay = settings.getString("video_rec_way", "");
        if ("video_gpu_2".equals(recordWay)) {
            rootRecorder.setOutputConfig(width, height, path);
            rootRecorder.updateAudioMode();
            // Success here only means the root command was sent.
            if (rootRecorder.startRecording()) {
                if (callback != null) callback.onRecordStarted();
            } else if (callback != null) {
                callback.onRecordFailed();
            }
        } else {
            assist.init(width, height, path);
            assist.updateAudioMode();
            int rotation = CommonHelper.getDisplayRotation(context);
            Log.v(TAG, "rotation:" + rotation);
            assist.setRotation(rotation);
            assist.startRecord();
        }
    }

    @Override
    public final void stopRecord() {
        if ("video_gpu_2".equals(recordWay))
            rootRecorder.stopRecordAsync(handler, callback);
        else
        {
            // true means VideoAssist saved the file. The 1 passed below is Toast.LENGTH_LONG.
            if (assist.stopRecord())
            {
                ToastUtils.postToast(new Handler(), context, context.getString(R.string.toast_video_save_path), 1);
                if (callback != null) callback.onRecordSaved();
            }
            else if (callback != null)
            {
                context.getString(R.string.toast_video_fail_for_unroot);
                callback.onRecordFailed();
            }
        }
    }
}
