package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.RecordListener;
import com.example.lupingshenqi.tools.ScreenRecorder;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * Floating record panel, with the views of the record notice. While a recording runs the panel
 * folds into the ball; message 101 on the handler ticks the time once a second.
 */
public final class FWRecord extends FloatWindow implements RecordListener {
    /**
     * Runs after super(...), so context and handler are set. Null once the panel is destroyed.
     */
    ScreenRecorder recorder = new ScreenRecorder(context, handler);
    FloatStateController stateController;
    private TextView timeText;
    private View startButton;
    private View stopButton;

    public FWRecord(Context context, Handler handler, CloseCallback closeCallback) {
        super(context, handler, closeCallback);
        recorder.setListener(this);
    }

    @Override
    public final View createFwLayout() {
        View panel = SystemTools.inflateView(context, R.layout.notice_layout_record);
        panel.setBackgroundColor(0xcc000000);
        return panel;
    }

    /**
     * As in the record notice, stop_record starts a recording and start_record stops it.
     */
    @Override
    public final void initContentView(View inflatedView) {
        inflatedView.findViewById(R.id.close_record).setOnClickListener(new RecordActionListener(this));
        timeText = (TextView) inflatedView.findViewById(R.id.playing_time);
        startButton = inflatedView.findViewById(R.id.stop_record);
        startButton.setOnClickListener(new StopRecordListener(this));
        stopButton = inflatedView.findViewById(R.id.start_record);
        stopButton.setOnClickListener(new PauseRecordListener(this));
    }

    private void updateButtons() {
        if (recorder.isRecording()) {
            startButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);
        }
    }

    private void showTime() {
        long elapsed = recorder.getElapsedTime();
        timeText.setText(String.format("%02d:%02d", elapsed / 60L, elapsed % 60L));
    }

    /**
     * Keeps the panel out of the video; a tap on the ball brings it back.
     */
    private void minimize() {
        removeView();
        stateController.showMinimized();
    }

    final void tick() {
        recorder.increaseElapsedTime();
        showTime();
    }

    @Override
    public final void onPreStartRecord() {
        minimize();
    }

    /**
     * Recorders that do not announce the start fold the panel here.
     */
    @Override
    public final void startRecordResult(boolean started) {
        updateButtons();
        if (started) {
            minimize();
            showTime();
            SystemTools.sendDelayedEmptyMessage(handler, 101, 1000L);
        } else {
            SystemTools.removeMessages(handler, 101);
        }
    }

    /**
     * The time shown stays at the length of the recording.
     */
    @Override
    public final void stopRecordResult(boolean stopped) {
        updateButtons();
        SystemTools.removeMessages(handler, 101);
    }

    @Override
    public final void onDestroy() {
        // The listener is detached first, so stopping does not reach the destroyed panel.
        super.onDestroy();
        if (recorder != null && recorder.isRecording()) {
            recorder.setListener(null);
            recorder.stopRecording();
        }
        recorder = null;
    }
}
