// Stand-in for ImmersionBar's SimpleImmersionFragment (com.gyf.immersionbar; only an androidx build is served):
// a support Fragment that calls initImmersionBar() when it becomes visible after its activity is created.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class SimpleImmersionFragment extends Fragment {
    private boolean activityCreated;

    /**
     * The library also has immersionBarEnabled(), which it checks before each of these calls; this
     * stub has no such switch.
     */
    public abstract void initImmersionBar();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activityCreated) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && activityCreated && getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (activityCreated && getUserVisibleHint()) {
            initImmersionBar();
        }
    }
}
