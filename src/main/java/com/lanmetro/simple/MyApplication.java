package com.lanmetro.simple;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate so later code reaches the context through AppContext.
        AppContext.context = this;
    }

    /**
     * Starts what may run only after the user has accepted the agreement; this app has nothing to defer.
     */
    public void preInit() {
    }
}
