/*
 * Floating panel that shows and steers a SpeedController. The controller is created with the panel
 * and reports back through SpeedListener: onSpeedText fills the text view and onSpeedToggled swaps
 * the start and stop icons. initContentView wires the inflated float_speed layout to small
 * listener classes that call back into recorder. onDestroy detaches the panel and deactivates the
 * controller. initContentView must run before the controller reports, because the views are only
 * looked up there.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SpeedController;
import com.example.lupingshenqi.tools.SpeedListener;
import com.example.lupingshenqi.tools.SystemTools;

public final class FloatRecordView extends FloatWindow implements SpeedListener {
    /**
     * Initialised after the FloatWindow constructor returns, so it reads the inherited context as
     * that constructor left it; every listener here tests it for null.
     */
    SpeedController recorder = new SpeedController(context);
    private ImageView startIcon;
    private ImageView stopIcon;
    private TextView speedTextView;

    public FloatRecordView(Context context, Handler handler, CloseCallback closeCallback) {
        super(context, handler, closeCallback);
        recorder.setListener(this);
    }

    public final void refreshCurrentApp() {
        if (recorder != null) {
            recorder.refreshCurrentApp();
        }
    }

    @Override
    public final void onSpeedText(String speedText) {
        // Relies on initContentView having run. speedTextView is null before that.
        speedTextView.setText(speedText);
    }

    @Override
    public final void onSpeedToggled(boolean speedActive) {
        // Exactly one icon is visible: stop while speed is active, start otherwise.
        if (speedActive) {
            stopIcon.setVisibility(View.VISIBLE);
            startIcon.setVisibility(View.GONE);
        } else {
            stopIcon.setVisibility(View.GONE);
            startIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View createFwLayout() {
        return SystemTools.inflateView(context, R.layout.float_speed);
    }

    @Override
    public final void initContentView(View inflatedView) {
        inflatedView.findViewById(R.id.window_close).setOnClickListener(new CloseViewListener(this));
        inflatedView.findViewById(R.id.lupingshenqi_zantingjixu).setOnClickListener(new RefreshRecordListener(this));
        speedTextView = (TextView) inflatedView.findViewById(R.id.demo_timer_text);
        speedTextView.setText("0.0");
        // Tap and long press both flip this view's selected state and toggle the controller's fine
        // mode.
        speedTextView.setOnLongClickListener(new ToggleSelectLongListener(this));
        speedTextView.setOnClickListener(new ToggleSelectListener(this));
        inflatedView.findViewById(R.id.suggest_detail).setOnClickListener(new SlowSpeedListener(this));
        startIcon = (ImageView) inflatedView.findViewById(R.id.action_text);
        startIcon.setOnClickListener(new StartSpeedClickListener(this));
        stopIcon = (ImageView) inflatedView.findViewById(R.id.pause_demo_record);
        stopIcon.setOnClickListener(new StopSpeedClickListener(this));
    }

    @Override
    public final void onDestroy() {
        // The listener is cleared before deactivating, so no speed callback reaches this panel's
        // views after destroy.
        super.onDestroy();
        if (recorder != null) {
            recorder.setListener(null);
            recorder.setSpeedActive(false);
        }
    }
}
