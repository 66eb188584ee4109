package com.example.lupingshenqi.tools;

/**
 * 变速监听器
 */
public interface SpeedListener {
    /**
     * 当前速度文字
     */
    void onSpeedText(String speedText);

    /**
     * 变速开启或关闭
     */
    void onSpeedToggled(boolean speedActive);
}
