/*
 * Base for screen fragments that inflate a layout, bind it, register with EventBus and fit an
 * optional status bar view through ImmersionBar. onCreateView runs initView, initPresenters and
 * initListener in that order, then sizes the status bar view; onDestroyView undoes the EventBus
 * registration and the binding. onResume and setUserVisibleHint both lead to tryLoadData, which
 * calls the overridable loadData only while a view exists and debounces the two triggers through
 * lastClickTime.
 */
package com.evvemex.base.framework;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvemex.base.R$id;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SimpleImmersionFragment {

    public Unbinder unbinder;

    public View statusBarView;
    /**
     * Time in ms of the last loadData run by tryLoadData; starting at 0 lets the first call
     * through.
     */
    public long lastClickTime;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initStatusBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Null when the layout has no view with this id; initStatusBar then does nothing.
        statusBarView = view.findViewById(R$id.status_bar_view);
        // The check keeps a recreated view from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initPresenters();
        initListener(view);
        initStatusBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            tryLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onCreateView, in which case tryLoadData returns early because
        // getView is null.
        if (isVisibleToUser) {
            tryLoadData();
        }
    }

    public void initStatusBar() {
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        }
    }

    // Loads data only while the view exists, at most once per 200 ms
    public final void tryLoadData() {
        if (getView() == null) {
            return;
        }
        // Example: setUserVisibleHint at 1000 ms runs loadData, and an onResume at 1100 ms is
        // skipped since 100 < 200.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 200) {
            return;
        }
        lastClickTime = nowTime;
        loadData();
    }

    public abstract void initView(View v);

    public abstract void initListener(View v);

    public abstract void initPresenters();

    public abstract int getLayoutId();
}
