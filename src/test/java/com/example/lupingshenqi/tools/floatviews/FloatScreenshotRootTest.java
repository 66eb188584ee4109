/*
 * Presses the floating menu's screenshot button while SDK_INT is lowered to 19, then waits for the
 * saved-image notification and checks that exactly one JPEG is left in the screenshots folder.
 */
package com.example.lupingshenqi.tools.floatviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.CommonHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The screenshot button of the floating menu below Android 5.0 (Build.VERSION.SDK_INT set to 19):
 * screencap runs through su; stubs/screencap stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatScreenshotRootTest {
    /**
     * Captured before any change so tearDown can restore SDK_INT for the tests that follow.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void screenshotIsSavedAsJpgInTheScreenshotsFolder() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        Application app = RuntimeEnvironment.getApplication();
        FWMainTest.startService(app);
        FWMainTest.clickMenu(app, R.id.image_take);

        // The saved notice is posted once the image is written.
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved-image notice uses id 3; this polls for up to 250 × 20 ms = 5 s.
        for (int i = 0; i < 250 && shadowOf(notices).getNotification(3) == null; i++) {
            Thread.sleep(20);
        }
        // With an empty name, getAdaptivePath gives the screenshots folder itself.
        File dir = new File(CommonHelper.getAdaptivePath(app, "", false));
        String[] saved = dir.list();
        assertEquals("one image, the temp one removed", 1, saved.length);
        assertTrue(saved[0].endsWith(".jpg"));
        // The decoded JPEG must be 8 pixels wide, matching the captured image.
        assertEquals(8, BitmapFactory.decodeFile(new File(dir, saved[0]).getPath()).getWidth());
    }
}
