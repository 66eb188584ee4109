package com.example.lupingshenqi.tools;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.example.lupingshenqi.activities.settings.ToolsActivity;
import com.example.lupingshenqi.root.RootManager;
import com.example.lupingshenqi.utils.screenshots.ScreenshotCapturer;

/**
 * Base of the tools DesktopService opens: FWMain (floating window) or NoticeMain (notification).
 * handler runs on the main thread and hands its messages back to handleMessage.
 */
public abstract class ToolsBase {
    protected Context context;
    protected Handler handler;

    public ToolsBase(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public abstract void handleMessage(Message message);

    public abstract void closeTools();

    /**
     * Only the notification tools answer notice flags; the others give no notification.
     */
    public Notification updateFlag(Intent intent) {
        return null;
    }

    protected final boolean isRoot() {
        return RootManager.getInstance().checkRoot();
    }

    /**
     * Recording needs root below SDK 21; from 21 on the screen is captured without it.
     */
    protected final boolean canRecord() {
        return isRoot() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Kills background apps on a new thread; the freed memory is toasted through handler.
     */
    protected final void clearMemory() {
        SystemTools.killBackgroundApps(context, handler, true);
    }

    public final void takePic() {
        ScreenshotCapturer.createScreenshot(context, handler, null).doScreenshot();
    }

    protected final void startToolsActivity() {
        Intent intent = new Intent(context, ToolsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
