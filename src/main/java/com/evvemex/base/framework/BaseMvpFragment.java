/*
 * Adds presenter handling and back navigation to BaseFragment. onCreateView fills and attaches the
 * presenters list before the base class inflates the view, and onDestroyView cancels, detaches and
 * removes them first. handleBack pops the fragment back stack when it has entries and otherwise
 * finishes the hosting activity; popFragment also records on a BaseMvpActivity host which fragment
 * will be shown next.
 */
package com.evvemex.base.framework;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.components.BaseMvpActivity;
import com.lanmetro.simple.BaseView;
import com.lanmetro.simple.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

//基类mvp
public abstract class BaseMvpFragment extends BaseFragment implements BaseView {
    public List<BasePresenter> presenters;

    public void showToast(final String toastStr) {
        // 当前线程为主线程,直接显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.show(toastStr);
            return;
        }
        ToastUtil.show(toastStr);
    }

    public abstract void createPresenters(List<BasePresenter> presenters);

    public final void attachPresenters() {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        createPresenters(presenters);
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                presenter.attachView(this);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(String event) {
    }


    public void popFragment() {
        FragmentManager supportFragmentManager = getFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }

        try {
            FragmentActivity currentActivity = getActivity();
            if (currentActivity instanceof BaseMvpActivity) {
                BaseMvpActivity activity = (BaseMvpActivity) currentActivity;
                // The second-to-last fragment is the one expected on top after the pop, e.g. with
                // [A, B, C] index 1 picks B.
                List<Fragment> backStackFragments = supportFragmentManager.getFragments();
                int size = backStackFragments.size();
                if (size >= 2) {
                    activity.mShowFragment = (BaseMvpFragment) backStackFragments.get(size - 2);
                }
            }
        } catch (Exception e) {
        }

        // Any failure above, such as a fragment that is not a BaseMvpFragment, is swallowed so the
        // pop still happens; popBackStackImmediate completes it before returning.
        supportFragmentManager.popBackStackImmediate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        attachPresenters();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        destroyPresenters();
        super.onDestroyView();
    }

    public final void destroyPresenters() {
        if (presenters == null) {
            return;
        }
        // Each presenter has its request cancelled before it loses its view; emptying the list
        // keeps a recreated view from attaching them twice.
        while (!presenters.isEmpty()) {
            BasePresenter presenter = presenters.get(0);
            presenter.cancelRequest();
            presenter.detachView();
            presenters.remove(0);
        }
    }


    /**
     * 处理返回事件
     */
    public void handleBack() {
        // 如果当前的FragmentManager栈中还存在Fragment则将顶部的弹出，否则退出当前的Activity
        if (getBackStackCount() > 0) {
            popFragment();
        } else {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public int getBackStackCount() {
        try {
            FragmentManager manager = getFragmentManager();
            // Any exception, including a null manager after the fragment is detached, yields 0,
            // which makes handleBack try to finish the activity.
            return manager.getBackStackEntryCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
