package com.example.lupingshenqi.activities.base;

import com.example.lupingshenqi.widget.LoadingCallback;

/**
 * @description: Fragment加载条页面基类
 */
public abstract class BaseFragmentLoadingActivity extends BaseFragmentTitleActivity implements LoadingCallback {
}
