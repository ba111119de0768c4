package com.components;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: lays out getLayoutId(), attaches the presenters, registers on the event bus,
 * then initImmersionBar() and initView(); sub-screens are pushed over it with goToNextFragment.
 */
public abstract class BaseMvpActivity extends FragmentActivity implements BaseView {
    public BaseMvpFragment mShowFragment;
    public List<BasePresenter> mPresenters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Subclasses fill the list here, before the loop below attaches them; presenters added
        // later are never attached.
        createPresenter(mPresenters);
        for (BasePresenter presenter : mPresenters) {
            presenter.attachView(this);
        }
        // The check matters because EventBus throws when the same object is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled before each view is detached.
        for (BasePresenter presenter : mPresenters) {
            presenter.cancelRequest();
            presenter.detachView();
        }
        mPresenters.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(String event) {
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Shows {@code to} over the whole screen and detaches {@code from}; popping the back stack re-attaches {@code from},
     * which makes its view again and resumes it, so it shows the data as it is now.
     */
    public void goToNextFragment(BaseMvpFragment from, BaseMvpFragment to) {
        getSupportFragmentManager().beginTransaction()
                .detach(from)
                .add(android.R.id.content, to)
                .addToBackStack(null)
                .commit();
        // Set on every push, but popping the back stack does not change it, so it can name a
        // fragment no longer shown.
        mShowFragment = to;
    }

    public abstract int getLayoutId();

    public abstract void createPresenter(List<BasePresenter> presenters);

    public abstract void initView();
}
