/*
 * Callbacks from CountdownDialog's retry, action and cancel buttons.
 */
package com.example.lupingshenqi.dialog;

public abstract interface CountdownListener
{
    public abstract void onRetry();
    
    public abstract void onAction();
    
    public abstract void onCancel();
}
