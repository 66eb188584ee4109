package com.example.lupingshenqi.tools;

/**
 * 视频录制监听器
 */
public interface RecordListener {
    /**
     * 录制结束
     */
    void stopRecordResult(boolean succ);

    /**
     * 准备录像
     */
    void onPreStartRecord();

    /**
     * 录像开始结果
     */
    void startRecordResult(boolean succ);
}
