package com.example.lupingshenqi.widget;

/**
 * Owner of a LoadingLayout. It declares no callbacks; title screens also pass one to their
 * action bar, hence it is an ActionBarListener.
 */
public interface LoadingCallback extends ActionBarListener {
}
