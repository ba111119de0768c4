package com.lanmetro.simple;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates by pattern; "today" is today's date written and read back through the pattern (midnight for a date pattern).
 */
public final class DateUtil {
    public static String formatDate(Date date, String pattern) {
        // A new format on every call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    public static String formatToday(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * e.g. "yyyy-MM-dd" gives today at 00:00 local time; throws ParseException when the pattern
     * cannot read back its own output.
     */
    public static Date getCurrentDate(String pattern) throws ParseException {
        return parseDate(formatToday(pattern), pattern);
    }

    public static Date parseDate(String pattern) throws ParseException {
        return getCurrentDate(pattern);
    }

    /**
     * Calendar days from one date to another (negative when the second is earlier).
     */
    public static int daysBetween(Date from, Date to) {
        return (int) (localDay(to) - localDay(from));
    }

    private static long localDay(Date date) {
        long time = date.getTime();
        // The local offset is added so days break at local midnight, e.g. 23:00 UTC at +8h falls
        // on the next day; floorDiv keeps dates before 1970 right.
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), TimeUnit.DAYS.toMillis(1));
    }
}
