package com.example.lupingshenqi.fragments;

import com.example.lupingshenqi.widget.LoadingCallback;

/**
 * Fragment的Loading监听器
 */
final class FragmentLoadingListener implements LoadingCallback
{

    /**
     * 构造监听器
     *
     * @param fragment 父Fragment对象
     */
    FragmentLoadingListener(BaseFragment fragment)
    {
    }

}
