/*
 * Anything that holds a Context; by default, its resources are taken from that context.
 */
package com.lanmetro.simple;

import android.content.Context;
import android.content.res.Resources;

public interface ContextProvider {
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }
}
