package com.lanmetro.simple;

import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * Holds either a value or an error. Each constructor sets the other field to null, so both fields
 * may be null.
 */
public final class Result<V> {

    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    /**
     * Create instance of this class with result that was produced.
     *
     * @param value produced result of operation which can be successful or failure.
     */
    public Result(@Nullable V value) {
        this.value = value;
        this.error = null;
    }

    /**
     * Create instance of this class with error that occurred during an attempt to produce the result.
     *
     * @param error occurred with producing {@link #value result}
     */
    public Result(@Nullable Throwable error) {
        this.error = error;
        this.value = null;
    }

    /**
     * Returns result of operation which can be successful or failure.
     */
    @Nullable
    public V getValue() {
        return value;
    }

    /**
     * Returns error that occurred during an attempt to produce the {@link #getValue() result}.
     */
    @Nullable
    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result)) {
            return false;
        }

        Result<?> result = (Result<?>) o;
        // Equal non-null values make two results equal. Errors count as equal when their toString
        // texts match, so stack traces are ignored.
        if (getValue() != null && getValue().equals(result.getValue())) {
            return true;
        }
        if (getError() != null && result.getError() != null) {
            return getError().toString().equals(result.getError().toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines value and error text, as equals compares them; a null field adds zero to the array hash.
        return Arrays.hashCode(new Object[]{getValue(), getError() == null ? null : getError().toString()});
    }
}
