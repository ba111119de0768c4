/*
 * Wraps SharedPreferences with typed getters and setters, and each put method forwards to its set
 * counterpart. forName opens a private preferences file through AppContext and caches it by name
 * behind a SoftReference. Repeated lookups reuse it until the reference is cleared, and then it is
 * reopened and cached again. Each setter opens its own editor and applies one value
 * asynchronously.
 */
package com.lanmetro.simple;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PrefStore {
    public SharedPreferences preferences;

    /**
     * Keyed by file name; an entry whose referent was cleared stays in the map until forName
     * overwrites it.
     */
    public static Map<String, SoftReference<SharedPreferences>> cache = new HashMap<>();

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefStore get() {
        return getGlobal();
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public void putInt(String key, int value) {
        setInt(key, value);
    }

    public void putLong(String key, long value) {
        setLong(key, value);
    }

    public static PrefStore getGlobal() {
        return forName("global");
    }

    public static PrefStore forName(String name) {
        SharedPreferences shareP = null;
        // A missing key and a cleared reference both leave shareP null, so both cases fall through
        // to reopening.
        if (cache.containsKey(name)) {
            SoftReference<SharedPreferences> reference = cache.get(name);

            if (reference != null) {
                shareP = reference.get();
            }
        }

        if (shareP == null) {
            shareP = AppContext
                    .getContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE);

            cache.put(name, new SoftReference<>(shareP));
        }

        // A new wrapper is built on every call even when the cached preferences are reused, so
        // wrappers for one name share one underlying object.
        return new PrefStore(shareP);
    }

    public void setBoolean(String key, boolean value){
        edit()
                .putBoolean(key, value)
                .apply();
    }

    public void setInt(String key, int value){
        edit()
                .putInt(key, value)
                .apply();
    }

    public void setStringSet(String key, Set<String> value){
        edit()
                .putStringSet(key, value)
                .apply();
    }

    public void setLong(String key, long value){
        edit()
                .putLong(key, value)
                .apply();
    }

    /**
     * Each call creates a separate editor, so two setter calls make two apply calls rather than
     * one batch.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public boolean getBoolean(String key, boolean defValue){
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue){
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue){
        return preferences.getLong(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }
}
