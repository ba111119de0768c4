package com.lanmetro.simple;

import android.content.pm.ApplicationInfo;

public final class DebugConfig {
    /**
     * True in a debuggable build of the app.
     */
    public static boolean isEnabled() {
        // False before MyApplication sets the context, even in a debug build.
        return AppContext.getContext() != null
                && (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
