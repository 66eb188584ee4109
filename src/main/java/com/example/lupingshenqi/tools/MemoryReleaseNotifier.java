/*
 * Shows one long toast reporting a memory clean: a fixed no-release message when the freed byte
 * count is zero or negative, otherwise a message filled with the kill count and the size formatted
 * by CommonHelper.formatSize.
 */
package com.example.lupingshenqi.tools;

import android.content.Context;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.ToastUtils;

final class MemoryReleaseNotifier implements Runnable {
    private final long freedMemory;
    private final Context context;
    private final int killedCount;

    MemoryReleaseNotifier(ProcessKiller killer,
                          long freedMemory, Context context, int killedCount) {
        this.freedMemory = freedMemory;
        this.context = context;
        this.killedCount = killedCount;
    }

    @Override
    public final void run() {
        // The freed amount is the difference of two availMem readings, so it can be negative as
        // well as zero.
        if (freedMemory <= 0L) {
            ToastUtils.showLongToast(context, R.string.alert_no_memory_released);
        } else {
            String formattedMemory = CommonHelper.formatSize(freedMemory);
            String msg = context.getString(R.string.info_memory_released,
                    killedCount, formattedMemory);
            ToastUtils.showLongToast(context, msg);
        }
    }
}
