package com.example.lupingshenqi.dialog;

/**
 * 权限接口
 */
public abstract interface PermissionListener
{
    /**
     * 提供的接口
     */
    public abstract void onConfirm();
}
