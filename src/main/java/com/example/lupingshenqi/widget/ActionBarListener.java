package com.example.lupingshenqi.widget;

/**
 * Listener handed to ActionBarLayout.setActionBarListener. It declares no callbacks.
 */
public interface ActionBarListener {
}
