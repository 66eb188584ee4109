/*
 * Puts a game process in the foreground and then works the speed panel opened from the floating
 * menu. Each speedman run is checked through the lines it appends to speedman.log in the files
 * directory, and the panel must give way to the ball again once closed.
 */
package com.example.lupingshenqi.tools.floatviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** The speed panel of the floating tools, with root: speedman is run on the app in front. */
@RunWith(RobolectricTestRunner.class)
public class FloatSpeedRootTest {
    @Test
    public void speedPanelSetsSlowsAndStopsTheSpeedOfTheAppInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunningAppProcessInfo game = new RunningAppProcessInfo("game", 2, new String[]{"com.game"});
        game.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // The foreground process is the app whose speed is changed.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(game));
        FWMainTest.startService(app);

        // This test expects root to be available, so the button opens the speed panel instead of
        // showing a toast.
        View panel = FWMainTest.clickMenu(app, R.id.root_turn_low);
        panel.findViewById(R.id.action_text).performClick();
        panel.findViewById(R.id.lupingshenqi_zantingjixu).performClick();
        panel.findViewById(R.id.demo_timer_text).performClick();
        panel.findViewById(R.id.suggest_detail).performClick();
        // After the four clicks above, the panel shows -0.9, the value last sent.
        assertEquals("-0.9", ((TextView) panel.findViewById(R.id.demo_timer_text)).getText().toString());
        panel.findViewById(R.id.pause_demo_record).performClick();
        panel.findViewById(R.id.window_close).performClick();

        // Each speedman run appends one line, the package followed by either "speed" and its value
        // or "normal"; the last two lines show the speed being set back to normal.
        assertEquals(Arrays.asList("com.game speed 0.0", "com.game speed -1.0", "com.game speed -0.9", "com.game normal", "com.game normal"),
                Files.readAllLines(new File(app.getFilesDir(), "speedman.log").toPath()));
        // Closing the panel leaves only the ball.
        assertTrue(FWMainTest.windows(app).size() == 1 && FWMainTest.windows(app).get(0) instanceof ImageView);
    }
}
