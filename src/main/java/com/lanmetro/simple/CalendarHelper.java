/*
 * The method first queries the provider for calendar ids and takes the first row returned. It then
 * inserts the event into that calendar and finally inserts a reminder tied to the new event's id.
 */
package com.lanmetro.simple;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds events with a reminder to the device's calendar through the calendar provider.
 */
public final class CalendarHelper {
    /**
     * Adds the event, with an alert at its start, to the first calendar; false when there is none or it fails.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long begin, long end) {
        try {
            ContentResolver resolver = context.getContentResolver();
            long calendarId;
            // No selection or sort order is given, so "first" is whichever calendar the provider
            // returns first.
            Cursor calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (calendars == null) {
                return false;
            }
            try {
                if (!calendars.moveToFirst()) {
                    return false;
                }
                calendarId = calendars.getLong(0);
            } finally {
                calendars.close();
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, begin);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the new event's id from the last path segment of the returned URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Zero minutes means the alert fires at the event's start time.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
