package com.lanmetro.simple;

import android.content.Context;

/**
 * The application context for static code; MyApplication sets it at start.
 */
public final class AppContext {
    /**
     * Null until MyApplication sets it; package-private, so only this package writes it.
     */
    static Context context;

    public static Context getContext() {
        return context;
    }
}
