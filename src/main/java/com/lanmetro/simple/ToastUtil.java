/*
 * Shows short toasts with the application context by posting them to the main thread, so any
 * thread may call show.
 */
package com.lanmetro.simple;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short toast from any thread.
 */
public final class ToastUtil {
    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        // Posts even when called on the main thread, so the toast shows on a later turn of the
        // loop.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
