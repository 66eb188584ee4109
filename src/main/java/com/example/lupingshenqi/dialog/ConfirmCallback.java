/*
 * Callback pair that a ConfirmDialog invokes from its two buttons.
 */
package com.example.lupingshenqi.dialog;

/**
 * 确定接口类
 */
public interface ConfirmCallback {
	public abstract void onConfirm();
	public abstract void onCancel();
}
