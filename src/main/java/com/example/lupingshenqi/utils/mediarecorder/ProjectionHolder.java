/*
 * Process-wide static state that carries a screen capture grant from RequestSRCPerActivity back to
 * the recorder that asked for it. A recorder raises the start count and sets the listener before
 * opening the activity. StartCaptureTask consumes one count before prompting, and createProjection
 * turns the result into a projection by reflection and passes it to the listener, or calls onStop.
 * Only one listener is held, so the latest recorder to register replaces earlier ones.
 */
package com.example.lupingshenqi.utils.mediarecorder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.lupingshenqi.tools.SystemTools;

public class ProjectionHolder
{
    private static final String TAG = ProjectionHolder.class.getName();
    // 录屏类
    private static Object mediaProjection = null;
    // Android.media.projection.MediaProjectionManager的实例
    private static Object projectionService = null;
    /**
     * Number of pending start requests, guarded by lock; it never drops below zero.
     */
    private static int startCount = 0;
    private static Object lock = new Object();
    // 监听器（其中包含 准备录屏、停止录屏的接口方法），
    private static ProjectionListener listener = null;

    public static void stopProjection() {
        // 通知监听器停止
        if (listener != null) {
            listener.onStop();
        }
    }

    // 设置监听器，其中包含接口方法
    public static void setListener(ProjectionListener projectionListener) {
        listener = projectionListener;
    }

    // 创建录屏类
    public static boolean createProjection(Context context, int resultCode, Intent data)
    {
        // Exceptions from the service lookup or the reflective call land in the catch, which tells
        // the listener onStop; created is still false at that point.
        boolean created = false;
        try {
           // 通过context获取MediaProjectionManager录屏管理对象
            projectionService = SystemTools.getSystemServiceByName(context, "MEDIA_PROJECTION_SERVICE");
            // 返回一个录屏类
            mediaProjection = projectionService.getClass().getMethod("getMediaProjection", Integer.TYPE, Intent.class).invoke(projectionService, resultCode, data);
            if (mediaProjection != null) created = true;

            if (listener != null) {
                if (created) {
                    listener.onProjectionReady(mediaProjection);
                } else {
                    listener.onStop();
                }
            }
        } catch (Exception e) {
            stopProjection();
        }
        return created;
    }

    public static void incrementStartCount() {
        synchronized (lock) {
            startCount++;
            Log.v(TAG, "mStartCount :" + startCount);
        }
    }

    /**
     * Returns true only when a pending request was consumed. At zero the count stays unchanged.
     */
    public static boolean decrementStartCount() {
        boolean result = false;
        synchronized (lock) {
            if (startCount != 0) {
                startCount--;
                result= true;
            }
            Log.v(TAG, "mStartCount :" + startCount);
        }
        return result;
    }
}
