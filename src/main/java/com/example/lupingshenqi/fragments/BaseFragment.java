/*
 * Base class for fragments that inflate the layout from getLayoutRes, hand it to initViews and
 * load data lazily. loadData runs once both conditions hold: the view has been created and the
 * fragment has been marked shown. Whichever of onCreateView or lazyLoadData sets the second flag
 * triggers the load. Subclasses can place a LoadingLayout overlay with addLoadingView and toggle
 * it through the show and hide helpers. onDestroy calls releaseRes first, then clears the handler,
 * the loading layout and mActivity, so subclass cleanup still sees a live activity.
 */
package com.example.lupingshenqi.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.widget.LoadingLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Fragment基类,实现View的Inflate和LoadData
 */
public abstract class BaseFragment extends Fragment
{
    /**
     * Handler
     */
    public FragmentHandler mHandler;

    /**
     * 是否已显示
     */
    private boolean mHasShowed = false;

    /**
     * 是否已创建了View
     */
    private boolean mHasCreateView = false;

    /**
     * 当前Activity上下文
     */
    protected Activity mActivity;

    /**
     * 设置的基本Fragment接口
     */
    private BaseFragmentAction mFragmentAction;

    /**
     * 加载动画
     */
    private LoadingLayout mLoadingLayout;

    /**
     * 获取布局Id
     *
     * @return
     */
    protected abstract int getLayoutRes();

    /**
     * 执行View加载和初始化
     *
     * @param rootView 根View
     */
    protected abstract void initViews(View rootView);

    /**
     * 获取当前Fragment是否已创建View
     *
     * @return true表示已创建View false未创建View
     */
    public boolean isHasCreateView()
    {
        // Set in onCreateView and never reset, so it stays true for the rest of the fragment's
        // life.
        return mHasCreateView;
    }

    /**
     * 获取当前Fragment是否已显示
     *
     * @return 如果显示过则返回true 否则返回false
     */
    public boolean isHasShowed()
    {
        return mHasShowed;
    }

    /**
     * 懒加载数据
     */
    public void lazyLoadData(Context context)
    {
        // If this runs before onCreateView, it only sets the flag and onCreateView does the load.
        // If it runs after, the load happens here. Repeated calls do nothing until
        // setHasShowed(false) clears the flag.
        if (!mHasShowed)
        {
            // 标记已显示
            mHasShowed = true;

            if (mHasCreateView && mHasShowed)
            {
                // 加载数据
                loadData(context);
            }
        }
    }

    /**
     * Fragment是否禁用加载动画
     *
     * @return 始终返回false
     */
    protected static boolean isLoadingDisabled()
    {
        return false;
    }

    /**
     * 加载数据
     *
     * @param context 上下文环境
     */
    public abstract void loadData(Context context);

    /**
     * Fragment已依附Activity
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fragment创建
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Cached here so subclasses and helper classes can use the activity without calling
        // getActivity; onDestroy sets it back to null.
        mActivity = getActivity();
        mHandler = new FragmentHandler(this);

    }

    /**
     * Fragment创建View
     *
     * @param inflater           加载器
     * @param container          ViewGroup
     * @param savedInstanceState 状态
     * @return 创建的View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutRes(), container, false);

        // 初始化控件
        initViews(rootView);

        if (mFragmentAction != null)
        {
            BaseFragmentAction action = mFragmentAction;
        }

        // 重要属性 用于懒加载
        if (!mHasCreateView)
        {
            // 标记创建了View
            mHasCreateView = true;

            // 用于懒加载数据
            if (mHasCreateView && mHasShowed)
            {
                // 加载数据
                loadData(mActivity);
            }
        }

        return rootView;
    }

    /**
     * Fragment被销毁
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Runs before mActivity is nulled below, so subclass overrides can still unregister
        // listeners that need the activity.
        releaseRes();

        // Dropping every queued message and callback stops posted work from reaching the fragment
        // after it is destroyed.
        if (mHandler != null)
        {
            // 移除所有待处理的消息
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mLoadingLayout != null)
        {
            mLoadingLayout.removeAllViews();
            mLoadingLayout = null;
        }

        // Background code that checks mActivity for null sees the fragment as gone from here on.
        mActivity = null;
    }

    /**
     * 释放资源
     */
    protected void releaseRes()
    {
        // getDeclaredField looks only at the runtime class of the child FragmentManager. If the
        // field is missing, or the list has no clear method, the exception is caught and ignored,
        // so nothing is cleared.
        try
        {
            // 通过反射清空子FragmentManager的mAdded列表
            Field addedField = getChildFragmentManager().getClass().getDeclaredField("mAdded");
            addedField.setAccessible(true);

            Object addedList = addedField.get(getChildFragmentManager());

            if (addedList != null)
            {
                Method clearMethod = addedList.getClass().getMethod("clear");
                clearMethod.invoke(addedList);
            }
        } catch (Exception e)
        {
        }
    }

    /**
     * 添加加载View
     *
     * @param rootView 根View
     * @param id       放置加载View的容器Id
     */
    public void addLoadingView(View rootView, int id)
    {
        // Must be called before showLoading, which uses mLoadingLayout without a null check.
        mLoadingLayout = (LoadingLayout) SystemTools.inflateView(mActivity,
                R.layout.layout_loading);

        // The view with this id must be a FrameLayout, or the cast throws ClassCastException.
        FrameLayout container = (FrameLayout) rootView.findViewById(id);
        container.addView(mLoadingLayout);

        // 设置加载动画监听器
        mLoadingLayout.setLoadingCallback(new FragmentLoadingListener(this));
    }

    protected final void showLoading()
    {
        mLoadingLayout.startLoading();
    }

    protected final void showLoadingMessage(String msg)
    {
        // Null-checked so it can be called after onDestroy has dropped the layout, for example
        // from a runnable that was already queued.
        if (mLoadingLayout != null) {
            mLoadingLayout.showMessage(msg, 0);
        }
    }

    protected final void hideLoading()
    {
        if (mLoadingLayout != null) {
            mLoadingLayout.hideLoading();
        }
    }

    public void setBaseFragmentAction(BaseFragmentAction action)
    {
        this.mFragmentAction = action;
    }

    /**
     * Passing false lets the next lazyLoadData call run loadData again, since the view-created
     * flag stays true.
     */
    public void setHasShowed(boolean hasShowed)
    {
        this.mHasShowed = hasShowed;
    }

}
