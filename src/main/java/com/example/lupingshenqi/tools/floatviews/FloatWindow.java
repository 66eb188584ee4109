package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.example.lupingshenqi.tools.SystemTools;

/**
 * One window of the floating tools, laid over other apps through the WindowManager. The content is
 * built once in the constructor, before subclass fields are initialized.
 */
public abstract class FloatWindow {
    protected Context context;
    protected Handler handler;
    private CloseCallback closeCallback;
    private WindowManager windowManager;
    private View contentView;
    final WindowManager.LayoutParams params;
    boolean added = false;

    public FloatWindow(Context context, Handler handler, CloseCallback closeCallback) {
        this.context = context;
        this.handler = handler;
        this.closeCallback = closeCallback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Not focusable, so keys and touches outside the window still reach the app below.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        contentView = createFwLayout();
        initContentView(contentView);
    }

    public abstract View createFwLayout();

    public abstract void initContentView(View inflatedView);

    /**
     * Shows the window where the ball was last left. Does nothing while it is shown.
     */
    public final void addView() {
        if (!added) {
            int[] point = SystemTools.getSavedPosition(context);
            params.x = point[0];
            params.y = point[1];
            windowManager.addView(contentView, params);
            added = true;
        }
    }

    /**
     * Takes the window off the screen; it can be shown again.
     */
    public final void removeView() {
        if (added) {
            windowManager.removeView(contentView);
            added = false;
        }
    }

    final void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        windowManager.updateViewLayout(contentView, params);
    }

    public void onDestroy() {
        removeView();
    }

    public final void close() {
        onDestroy();
        closeCallback.onClose();
    }
}
