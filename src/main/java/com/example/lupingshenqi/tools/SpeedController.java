package com.example.lupingshenqi.tools;

import android.content.Context;

import com.example.lupingshenqi.root.RootManager;

/**
 * Sets the speed of the app in front through the speedman tool, run in the root shell from the
 * files directory. The speed is a signed step count: 0.0 is normal speed, below 0 slows down.
 */
public final class SpeedController {
    private Context context;
    private SpeedListener listener;
    private String currentApp;
    private float speed;
    private boolean fineMode;
    private boolean speedActive;

    public SpeedController(Context context) {
        this.context = context;
        refreshCurrentApp();
    }

    public final void setListener(SpeedListener listener) {
        this.listener = listener;
    }

    /**
     * The speed goes to the app in front when this runs; the constructor runs it once.
     */
    public final void refreshCurrentApp() {
        currentApp = SystemTools.getTopAppPackage(context);
    }

    public final void resetSpeed(float speed) {
        this.speed = speed;
    }

    public final float getSpeed() {
        return speed;
    }

    /**
     * Fine mode steps by 0.1 instead of 1. Returns the new mode.
     */
    public final boolean toggleFineMode() {
        fineMode = !fineMode;
        return fineMode;
    }

    /**
     * Rounded to one decimal, so ten fine steps make exactly one step.
     */
    public final void increaseSpeed() {
        speed = Math.round((speed + (fineMode ? 0.1f : 1f)) * 10f) / 10f;
    }

    public final void decreaseSpeed() {
        speed = Math.round((speed - (fineMode ? 0.1f : 1f)) * 10f) / 10f;
    }

    /**
     * Shows the speed; speedman gets it only while the speed is on.
     */
    public final void applySpeed() {
        if (speedActive) {
            runSpeedman(String.valueOf(speed));
        }
        if (listener != null) {
            listener.onSpeedText(String.valueOf(speed));
        }
    }

    /**
     * On sets the current speed, off gives the app its normal speed back.
     */
    public final void setSpeedActive(boolean speedActive) {
        this.speedActive = speedActive;
        runSpeedman(speedActive ? String.valueOf(speed) : "stop");
        if (listener != null) {
            listener.onSpeedToggled(speedActive);
        }
    }

    private void runSpeedman(String arg) {
        RootManager.getInstance().execute(context.getFilesDir().getPath() + "/speedman " + currentApp + " " + arg);
    }
}
