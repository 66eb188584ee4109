/*
 * Follows each touch from down to up. The down event records the pointer and the window's start
 * place. Moves past the slop drag the window by the pointer's offset. The up event either saves
 * the new place or counts as a tap.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.example.lupingshenqi.R;

/**
 * The floating ball. A tap goes to FWMain; a drag moves it and saves the place in the "FW_POINT"
 * preferences that SystemTools.getSavedPosition reads.
 */
final class BallView extends FloatWindow implements View.OnTouchListener {
    private FWMain main;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    BallView(Context context, Handler handler, FWMain main) {
        super(context, handler, main);
        this.main = main;
    }

    @Override
    public final View createFwLayout() {
        ImageView ball = new ImageView(context);
        ball.setImageResource(R.drawable.icon);
        return ball;
    }

    @Override
    public final void initContentView(View inflatedView) {
        inflatedView.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // params holds the window's current place, and each move is measured from this
                // start rather than from the last move.
                startX = params.x;
                startY = params.y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                // Moves within the touch slop still count as a tap.
                int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                // Once moved is set, every later move follows the finger, even inside the slop.
                // With slop 16, dx 10 moves nothing at first, but after dx 20 a return to dx 10
                // puts the ball at startX + 10.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true;
                    moveTo(startX + dx, startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // The place is saved only after a drag, so a tap leaves the stored position
                    // alone.
                    context.getSharedPreferences("FW_POINT", Context.MODE_PRIVATE).edit()
                            .putInt("x", params.x).putInt("y", params.y).commit();
                } else {
                    main.onBallClick();
                }
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the move and up events of
        // the gesture coming to this view.
        return true;
    }
}
