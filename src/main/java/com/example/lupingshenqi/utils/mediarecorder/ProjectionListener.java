/*
 * How ProjectionHolder hands a granted projection to a recorder, or tells it that capture failed.
 */
package com.example.lupingshenqi.utils.mediarecorder;

public abstract interface ProjectionListener {
    // 准备工作 ,创建录屏
    public abstract void onProjectionReady(Object mediaProjection);

    public abstract void onStop();
}
