/*
 * Converts a resource of one type into a resource of another using a configuration context; the
 * result may be null.
 */
package com.lanmetro.simple;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Transformer<Z, R> {

    @Nullable
    Resource<R> transform(@NonNull Resource<Z> toTransform, @NonNull ConfigContext context);
}
