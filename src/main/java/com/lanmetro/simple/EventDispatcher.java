/*
 * Hands out one shared instance whose createFragment builds a new SettingFragment on each call,
 * for the main screen's "mine" tab.
 */
package com.lanmetro.simple;

import com.evvemex.base.framework.BaseMvpFragment;
import com.lanmetro.simple.mvp.view.fragment.SettingFragment;

/**
 * Hands the main screen its "mine" tab.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public BaseMvpFragment createFragment() {
        return SettingFragment.newInstance();
    }
}
