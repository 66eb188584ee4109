package com.example.lupingshenqi.dialog;

/**
 * 存储路径对话框回调接口
 */
public abstract interface StoragePathListener
{
    /**
     * 自定义路径的接口
     */
    public abstract void onCustomPathSelected();
}
