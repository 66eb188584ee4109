/*
 * Moves FWMain between float states: each method writes main.floatState first, then either shows
 * the ball view or hides all views.
 */
package com.example.lupingshenqi.tools.floatviews;

public class FloatStateController {
    final FWMain main;

    FloatStateController(FWMain main) {
        this.main = main;
    }

    public void showMinimized() {
        main.floatState = 2;
        main.ballView.addView();
    }

    public void closeAndReset() {
        main.floatState = 0;
        main.hideAllViews();
    }

    public void showExpanded() {
        main.floatState = 0;
        main.ballView.addView();
    }
}
