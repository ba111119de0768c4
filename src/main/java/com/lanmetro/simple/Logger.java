/*
 * Writes a message to the Android log at debug level under the given tag.
 */
package com.lanmetro.simple;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
