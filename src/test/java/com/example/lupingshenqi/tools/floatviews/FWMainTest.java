/*
 * Exercises DesktopService's floating ball and the menu it opens. The shared helpers start the
 * service as the tools screen does, list the window manager's views, touch the ball and click menu
 * buttons; the root-dependent tests reuse them. After each action a test checks which windows
 * remain and which activity, toast or service stop followed.
 */
package com.example.lupingshenqi.tools.floatviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.settings.ToolsActivity;
import com.example.lupingshenqi.services.DesktopService;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.mediarecorder.RequestSRCPerActivity;
import com.example.lupingshenqi.utils.screenshots.RequestScreenshotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The floating tools (open type 0, the default) as the tools screen starts DesktopService. */
@RunWith(RobolectricTestRunner.class)
public class FWMainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<DesktopService> service;

    @Before
    public void startTools() {
        // Each test gets a fresh service; stopTools destroys it unless the test already did and
        // set it to null.
        service = startService(app);
    }

    @After
    public void stopTools() {
        if (service != null) service.destroy();
    }

    static ServiceController<DesktopService> startService(Application app) {
        // startDesktopService only queues the intent; the controller then delivers it as start id
        // 1.
        SystemTools.startDesktopService(app, 1);
        return Robolectric.buildService(DesktopService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    static List<View> windows(Context context) {
        // The views added to the window manager; the tests expect exactly one at a time, so index
        // 0 is the visible window.
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** Puts a finger on the ball, moves it dx and lifts it; returns the window then on top. */
    static View touchBall(Context context, int dx) {
        View ball = windows(context).get(0);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp: a 100-pixel move counts as a drag and keeps the
        // ball, while a move of 0 counts as a tap and opens the menu.
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, dx, 0, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, dx, 0, 0));
        return windows(context).get(0);
    }

    /** Opens the menu from the ball and clicks one of its buttons. */
    static View clickMenu(Context context, int id) {
        touchBall(context, 0).findViewById(id).performClick();
        // Runs the work the button posted, so the window that replaces the menu is in place before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return windows(context).get(0);
    }

    private static boolean isBallAlone(Context context) {
        return windows(context).size() == 1 && windows(context).get(0) instanceof ImageView;
    }

    private Intent awaitActivity() throws InterruptedException {
        Intent started = null;
        // Some buttons start their activity asynchronously, so this polls for up to 100 × 50 ms =
        // 5 s and returns null if nothing starts.
        for (int i = 0; i < 100 && (started = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
        }
        return started;
    }

    @Test
    public void ballDragsOrOpensMenuAndHomeKeyClosesIt() {
        assertTrue(isBallAlone(app));
        View ball = windows(app).get(0);
        // After a drag the same ball view is still the only window.
        assertSame(ball, touchBall(app, 100));
        View menu = touchBall(app, 0);
        // The menu replaces the ball rather than being added beside it.
        assertEquals(1, windows(app).size());
        // The menu opens at x = 100, where the ball was dragged.
        assertEquals(100, ((WindowManager.LayoutParams) menu.getLayoutParams()).x);

        // Only the "homekey" reason closes the menu; "recentapps" leaves it open.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(menu, windows(app).get(0));
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isBallAlone(app));
    }

    @Test
    public void homePageAndScreenshotButtonsReachTheirJobs() throws InterruptedException {
        clickMenu(app, R.id.open_tool);
        assertEquals(ToolsActivity.class.getName(), awaitActivity().getComponent().getClassName());
        // Opening the tools screen also collapses the menu back to the ball.
        assertTrue(isBallAlone(app));

        clickMenu(app, R.id.image_take);
        assertTrue(isBallAlone(app));
        assertEquals(RequestScreenshotActivity.class.getName(), awaitActivity().getComponent().getClassName());
    }

    @Test
    public void speedIsRefusedWithoutRoot() {
        View menu = clickMenu(app, R.id.root_turn_low);
        assertEquals(app.getString(R.string.no_root), ShadowToast.getTextOfLatestToast());
        // Without root the speed button only shows a toast, and the menu stays open.
        assertNotNull(menu.findViewById(R.id.root_turn_low));
    }

    @Test
    public void recordPanelStartsTheRecorderAndGoesBackToTheBall() throws InterruptedException {
        View panel = clickMenu(app, R.id.record_screen);
        assertEquals("00:00", ((TextView) panel.findViewById(R.id.playing_time)).getText().toString());
        // 100000 blocks of 4096 bytes is about 390 MB: enough to record, with only the low-space
        // warning.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        // In the idle panel this button starts a recording, which first opens the permission
        // activity.
        panel.findViewById(R.id.stop_record).performClick();
        assertEquals(RequestSRCPerActivity.class.getName(), awaitActivity().getComponent().getClassName());

        // Closing the panel returns to the ball.
        panel.findViewById(R.id.close_record).performClick();
        assertTrue(isBallAlone(app));
    }

    @Test
    public void memoryCleanKillsBackgroundAppsAndToastsTheResult() throws InterruptedException {
        RunningAppProcessInfo background = new RunningAppProcessInfo("bg", 2, new String[]{"com.bg"});
        // One cached process that may be killed and one foreground process that must be spared.
        background.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        RunningAppProcessInfo front = new RunningAppProcessInfo("fg", 3, new String[]{"com.fg"});
        front.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Arrays.asList(background, front));

        clickMenu(app, R.id.close_tool);
        assertTrue(isBallAlone(app));
        // The cleanup runs asynchronously, so this polls for up to 100 rounds, advancing 200 ms of
        // looper time each round.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Only the cached process's package was passed to killBackgroundProcesses.
        assertEquals("com.bg", shadowOf(manager).getBackgroundPackage());
        // Robolectric's free memory does not change, so the toast says nothing was released.
        assertEquals(app.getString(R.string.alert_no_memory_released), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeRemovesTheViewsAndStopsTheService() {
        ViewGroup menu = (ViewGroup) touchBall(app, 0);
        // The menu's last child is its close button.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DesktopService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // stopService is only recorded, so the test destroys the service itself and clears the
        // field so stopTools skips it.
        service.destroy();
        service = null;
        // Destroying the service must remove every window it added.
        assertTrue(windows(app).isEmpty());
    }
}
