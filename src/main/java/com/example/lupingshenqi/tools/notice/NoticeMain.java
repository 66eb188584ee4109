/*
 * Tool that drives the status-bar notifications. updateFlag reads the notice_flag extra, creates
 * or reuses the main, counter and record notices, and forwards button actions to them. It returns
 * the Notification to show, or null when there is none. handleMessage runs a once-a-second tick
 * for the record notice, which RecordNotice starts and stops through MSG_COUNTER. closeTools
 * releases the counter and record notices and then clears the handler.
 */
package com.example.lupingshenqi.tools.notice;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.tools.ToolsBase;
import com.example.lupingshenqi.utils.ToastUtils;

public class NoticeMain extends ToolsBase {
    /**
     * Message code for the one-second tick; RecordNotice both sends and removes it.
     */
    public static final int MSG_COUNTER = 0;
    private MainNotice mainNotice;
    private RecordNotice recordNotice;
    private CounterNotice counterNotice;

    public NoticeMain(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void closeTools() {
        // mainNotice is left in place; only the notices that own a controller or recorder are
        // released.
        if (recordNotice != null) {
            recordNotice.release();
            recordNotice = null;
        }
        if (counterNotice != null) {
            counterNotice.release();
            counterNotice = null;
        }
        SystemTools.removeAllCallbacks(handler);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Re-posts itself every 1000 ms, so it keeps ticking until message 0 is removed. Each
            // Each tick calls recordNotice.tick when a record notice exists.
            case MSG_COUNTER:
                if (recordNotice != null) {
                    recordNotice.tick();
                }
                SystemTools.sendDelayedEmptyMessage(handler, MSG_COUNTER, 1000L);
                break;
            default:
                break;
        }
    }

    @Override
    public Notification updateFlag(Intent intent) {
        NoticeBase noticeBase = null;
        // A missing notice_flag counts as 1, the main notice.
        switch (intent.getIntExtra("notice_flag", 1)) {
            case 1:
                if (mainNotice == null) {
                    mainNotice = new MainNotice(context, handler);
                }
                if (recordNotice != null) {
                    // While the main notice shows, a running record keeps ticking but stops asking
                    // the desktop service to refresh its time text.
                    recordNotice.setNotifyOnFinish(false);
                }
                noticeBase = mainNotice;
                break;
            case 10:
                SystemTools.collapseStatusBar(context);
                clearMemory();
                noticeBase = null;
                break;
            case 20:
                // Without root, the method returns null at once and no counter notice is built.
                if (isRoot()) {
                    if (counterNotice == null) {
                        counterNotice = new CounterNotice(context, handler);
                    }
                    noticeBase = counterNotice;
                    break;
                }
                return null;
            case 21:
                // Flags 21 to 25 act only on an existing counter notice; before flag 20 has built
                // one, they return null.
                if (counterNotice != null) {
                    counterNotice.decreaseSpeed();
                    noticeBase = counterNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 22:
                if (counterNotice != null) {
                    counterNotice.toggleFineMode();
                    noticeBase = counterNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 23:
                if (counterNotice != null) {
                    counterNotice.increaseSpeed();
                    noticeBase = counterNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 24:
                // Flags 24 and 25 collapse the status bar even when there is no counter notice.
                SystemTools.collapseStatusBar(context);
                if (counterNotice != null) {
                    counterNotice.setSpeedActive(true);
                    noticeBase = counterNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 25:
                SystemTools.collapseStatusBar(context);
                if (counterNotice != null) {
                    counterNotice.setSpeedActive(false);
                    noticeBase = counterNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 30:
                // When canRecord fails, no_root is toasted through the handler and null is
                // returned.
                if (!canRecord()) {
                    ToastUtils.postToast(handler, context, context.getString(R.string.no_root), Toast.LENGTH_LONG);
                    return null;
                }
                if (recordNotice == null) {
                    recordNotice = new RecordNotice(context, handler);
                    // ensureRecorder runs only on first creation. A later flag 30 reuses the existing
                    // recorder.
                    recordNotice.ensureRecorder();
                }
                if (recordNotice != null) {
                    // Turns the per-tick time refresh back on after flag 1 has turned it off.
                    recordNotice.setNotifyOnFinish(true);
                }
                noticeBase = recordNotice;
                break;
            case 31:
                // Flags 31 and 32 collapse the status bar, then start or stop recording only if
                // the record notice exists. The record notice itself skips a start while recording
                // and a stop while idle.
                SystemTools.collapseStatusBar(context);
                if (recordNotice != null) {
                    recordNotice.startRecording();
                    noticeBase = recordNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 32:
                SystemTools.collapseStatusBar(context);
                if (recordNotice != null) {
                    recordNotice.stopRecording();
                    noticeBase = recordNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 33:
                // RecordNotice.tick passes 33 to startDesktopService while notifyOnFinish is set;
                // this case refreshes the mm:ss text.
                if (recordNotice != null) {
                    recordNotice.updateTimeText();
                    noticeBase = recordNotice;
                    break;
                }
                noticeBase = null;
                break;
            case 40:
                SystemTools.collapseStatusBar(context);
                // The picture task runs on the handler 1000 ms after the collapse request and
                // calls takePic on this tool.
                SystemTools.postDelayedTask(handler, new TakePicTask(this), 1000L);
                noticeBase = null;
                break;
            case 50:
                SystemTools.collapseStatusBar(context);
                startToolsActivity();
                noticeBase = null;
                break;
            default:
                noticeBase = null;
                break;
        }
        // Flags 10, 40 and 50, and any unknown flag, always end here with null.
        return noticeBase == null ? null : noticeBase.getNotification();
    }
}
