/*
 * A callback that sets something up from a context and a LayoutInfo.
 */
package com.lanmetro.simple;

import android.content.Context;

public interface ContextCallback {
    void configure(Context context, LayoutInfo attrs);
}
