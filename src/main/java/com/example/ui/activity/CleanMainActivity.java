/*
 * Hosts the main screen: a pager of four fragments switched by a bottom navigation bar, plus the
 * welcome guide and the user agreement dialog, each shown at start when its check calls for it.
 * initFragments fills the fragment list once and hands it to the pager adapter, and its order is
 * the tab index order. Two main-thread event handlers close the screen on an exit event and
 * respond to the agreement dialog's accept or decline.
 */
package com.example.ui.activity;

import android.support.v4.app.Fragment;

import com.components.BaseMvpActivity;
import com.lanmetro.simple.widget.ViewPagerSlideForbid;
import com.example.base.BaseBottomNavigationBar;
import com.example.libmarketui.R;
import com.example.ui.fragment.PlanFragment;
import com.example.ui.fragment.RecordFragment;
import com.example.ui.fragment.StepCountingFragment;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.AgreementEvent;
import com.lanmetro.simple.AppExitEvent;
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.EventDispatcher;
import com.lanmetro.simple.MainPagerAdapter;
import com.lanmetro.simple.WelcomeGuideConfig;
import com.lanmetro.simple.mvp.view.fragment.DisagreeFragment;
import com.lanmetro.simple.mvp.view.fragment.UserAgreementPrivacyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleanMainActivity extends BaseMvpActivity {

    public BaseBottomNavigationBar bottomNavigation;
    public ViewPagerSlideForbid viewPager;
    /**
     * Pages in tab order, filled by initFragments before the adapter is built.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;

    public BaseMvpFragment recordFragment;
    public BaseMvpFragment stepCountingFragment;
    public BaseMvpFragment planFragment;
    /**
     * Fragment made by EventDispatcher, used as the fourth page.
     */
    public BaseMvpFragment lastFragment;



    @Override
    public int getLayoutId() {
        return R.layout.activity_main_clean;
    }

    @Override
    public void initView() {
        // The guide activity is started on top; setup below continues either way.
        if(WelcomeGuideConfig.shouldShow()){
            openWelcomeGuide();
        }
        if (!AppPrefs.isAgreementAccepted()) {
            // Shown with a tag so onAgreementEvent can find and dismiss it later.
            UserAgreementPrivacyFragment.newInstance(true).show(getSupportFragmentManager(), "UserAgreementPrivacyFragment");
        }

        viewPager = findViewById(R.id.v_pager);
        bottomNavigation = findViewById(R.id.v_bottom_navigation);
        // Has to run before the adapter is created, since the adapter takes this list.
        initFragments();
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With the limit equal to the page count, every page stays alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        bottomNavigation.setCurrentTab(0);
        bottomNavigation.setTabChangeListener(new BaseBottomNavigationBar.OnTabChangeListener() {
            @Override
            public void onTabChanged(int tagIndex) {
                // false switches pages without the smooth scroll animation.
                viewPager.setCurrentItem(tagIndex,false);
            }
        });
    }

    public final void openWelcomeGuide() {
        WelcomeGuideActivity.start(CleanMainActivity.this);
    }

    @Override
    public void createPresenter(List<BasePresenter> presenters) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelAccountEvent(AppExitEvent appExitEvent) {
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(AgreementEvent event) {
        // Looked up by the tag used when the dialog was shown; null if it was never shown or is
        // already gone.
        Fragment consent = getSupportFragmentManager().findFragmentByTag("UserAgreementPrivacyFragment");
        // Declining opens DisagreeFragment and leaves the agreement dialog in place; accepting
        // dismisses it with dismissAllowingStateLoss, which does not throw if the activity state
        // has already been saved.
        if (!event.isAgree()) {
            DisagreeFragment.show(getSupportFragmentManager());
        } else if (consent != null) {
            ((UserAgreementPrivacyFragment) consent).dismissAllowingStateLoss();
        }
    }


    public final void initFragments() {
        // Each fragment field is created only while still null and added right after, so on the
        // first call the list order is record, step counting, plan, then the dispatcher's
        // fragment, which matches the tab indexes.
        fragments.clear();
        if (recordFragment == null) {
            recordFragment = RecordFragment.newInstance();
            fragments.add(recordFragment);
        }

        if (stepCountingFragment == null) {
            stepCountingFragment = StepCountingFragment.newInstance();
            fragments.add(stepCountingFragment);
        }

        if (planFragment == null) {
            planFragment = PlanFragment.newInstance();
            fragments.add(planFragment);
        }

        if(lastFragment == null){
            lastFragment = EventDispatcher.getInstance().createFragment();
            fragments.add(lastFragment);
        }

    }
}
