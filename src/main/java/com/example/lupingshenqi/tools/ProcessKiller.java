/*
 * Frees memory by asking the ActivityManager to kill the background processes of running packages
 * outside a whitelist made of home-screen packages, this app's own package and packages at
 * foreground importance. When showResult is set, the change in available memory and the kill count
 * go into a MemoryReleaseNotifier posted to the handler 200 ms later. With a null handler no
 * result is shown.
 */
package com.example.lupingshenqi.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import java.util.List;

/**
 * 进程杀手，释放内存
 */
final class ProcessKiller implements Runnable {
    private final Context context;
    private final boolean showResult;
    private final Handler handler;

    ProcessKiller(Context context, boolean showResult, Handler handler) {
        this.context = context;
        this.showResult = showResult;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int count = 0;
        if (context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfoStart = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfoStart);

            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            List whiteList = SystemTools.getHomeAppPackages(context);
            // Appending works because getHomeAppPackages returns a new, mutable ArrayList.
            whiteList.add(context.getPackageName());
            whiteList.addAll(SystemTools.getVisibleAppPackages(context));

            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // Importance values grow as processes matter less, so this selects every
                    // process less important than foreground.
                    if (info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String packageName : info.pkgList) {
                            if (!whiteList.contains(packageName)) {
                                // Counts kill requests per package, not processes: a package
                                // listed by three processes adds 3.
                                count++;
                                manager.killBackgroundProcesses(packageName);
                            }
                        }
                    }
                }
            }

            if (showResult) {
                ActivityManager.MemoryInfo memoryInfoEnd = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(memoryInfoEnd);

                // Example: 800 MB available before and 950 MB after gives 150 MB; a drop in
                // available memory gives a negative value.
                long releaseMemory = memoryInfoEnd.availMem - memoryInfoStart.availMem;
                MemoryReleaseNotifier notifier = new MemoryReleaseNotifier(this,
                        releaseMemory, context, count);

                SystemTools.postDelayedTask(handler,
                        notifier, 200L);
            }
        }
    }
}
