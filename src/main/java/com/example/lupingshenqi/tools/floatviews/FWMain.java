package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.tools.ToolsBase;

/**
 * Floating tools: a ball that opens the tools menu, the speed panel and the record panel. One of
 * them is on the screen at a time. The home key sends message 1, the menu buttons 2 to 7, and the
 * record timer ticks with 101.
 */
public class FWMain extends ToolsBase implements CloseCallback {
    /**
     * 0: a tap on the ball opens the menu. 2: a recording runs and the tap opens the record panel.
     */
    int floatState = 0;
    FloatWindow ballView;
    private ToolsMenuView menuView;
    private FloatRecordView speedView;
    private FWRecord recordView;
    private FloatStateController stateController;

    public FWMain(Context context, Handler handler) {
        super(context, handler);
        stateController = new FloatStateController(this);
        menuView = new ToolsMenuView(context, handler, this);
        ballView = new BallView(context, handler, this);
        ballView.addView();
    }

    final void onBallClick() {
        ballView.removeView();
        if (floatState == 2) {
            recordView.addView();
        } else {
            menuView.addView();
        }
    }

    /**
     * Takes the menu and both panels off the screen; the ball is left as it is.
     */
    final void hideAllViews() {
        menuView.removeView();
        if (speedView != null) {
            speedView.onDestroy();
            speedView = null;
        }
        if (recordView != null) {
            recordView.onDestroy();
            recordView = null;
        }
    }

    /**
     * Whichever window was closed, no panel is left open, and the ball comes back.
     */
    @Override
    public final void onClose() {
        speedView = null;
        recordView = null;
        stateController.showExpanded();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Home key: only an open menu is closed.
            case 1:
                if (menuView.added) {
                    menuView.close();
                }
                break;
            // Close: stopping the service calls closeTools.
            case 2:
                context.stopService(new Intent(context, DesktopService.class));
                break;
            case 3:
                speedView = new FloatRecordView(context, handler, this);
                speedView.addView();
                break;
            case 4:
                recordView = new FWRecord(context, handler, this);
                recordView.stateController = stateController;
                recordView.addView();
                break;
            case 5:
                takePic();
                break;
            // Home page: the menu was only removed, so the ball is shown again here.
            case 6:
                startToolsActivity();
                stateController.showExpanded();
                break;
            case 7:
                clearMemory();
                break;
            case 101:
                if (recordView != null) {
                    recordView.tick();
                    SystemTools.sendDelayedEmptyMessage(handler, 101, 1000L);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void closeTools() {
        hideAllViews();
        ballView.onDestroy();
    }
}
