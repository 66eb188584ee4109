package com.example.lupingshenqi.tools.floatviews;

/**
 * Told when a floating window has been closed.
 */
public interface CloseCallback {
    void onClose();
}
