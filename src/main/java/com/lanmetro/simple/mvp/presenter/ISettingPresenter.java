/*
 * A presenter for the settings view that clears the cache and announces logout. It reaches the
 * rest of the app only by posting events on the default EventBus.
 */
package com.lanmetro.simple.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.CacheClearedEvent;
import com.lanmetro.simple.CacheSizeUtils;
import com.lanmetro.simple.SettingView;
import com.lanmetro.simple.bean.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class ISettingPresenter extends BasePresenter<SettingView> {
    public ISettingPresenter(Context context) {
        super(context);
    }

    /**
     * Deletes the app's cache folders and tells the screens.
     */
    public void clearCache() {
        CacheSizeUtils.clearAllCache(getContext());
        // The event is posted only after clearAllCache returns, so its subscribers act once the
        // deletion call is done.
        EventBus.getDefault().post(new CacheClearedEvent());
    }

    /**
     * This method does no local work; anything that must react to logout subscribes to
     * LogoutEvent.
     */
    public void logout() {
        EventBus.getDefault().post(new LogoutEvent());
    }
}
