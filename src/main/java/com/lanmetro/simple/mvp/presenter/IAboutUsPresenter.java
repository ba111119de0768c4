/*
 * A presenter for the about-us view that only passes its Context on to BasePresenter.
 */
package com.lanmetro.simple.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.AboutUsView;

public class IAboutUsPresenter extends BasePresenter<AboutUsView> {
    public IAboutUsPresenter(Context context) {
        super(context);
    }
}
