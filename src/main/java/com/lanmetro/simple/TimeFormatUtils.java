/*
 * Formats a number of seconds as a zero-padded clock string in the default locale.
 */
package com.lanmetro.simple;

import java.util.Locale;

public final class TimeFormatUtils {
    /**
     * Seconds as hh:mm:ss, e.g. 3725 gives 01:02:05.
     */
    public static String formatDuration(long seconds) {
        // Hours do not wrap at 24, so 90000 gives 25:00:00.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
