package com.lanmetro.simple;

import java.util.HashSet;
import java.util.Set;

/**
 * The session cookies of the HTTP client, kept in preferences.
 */
public final class CookieStore {
    private static final String KEY = "cookies";

    public static Set<String> getCookies() {
        Set<String> cookies = PrefStore.getGlobal().getStringSet(KEY, null);
        // A copy, so callers can change it without touching the stored set; null when nothing is
        // saved.
        return cookies == null ? null : new HashSet<>(cookies);
    }

    public static void saveCookies(HashSet<String> cookies) {
        PrefStore.getGlobal().setStringSet(KEY, cookies);
    }
}
