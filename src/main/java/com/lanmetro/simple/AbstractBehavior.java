package com.lanmetro.simple;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Base behavior that is always enabled and leaves the layout untouched; subclasses override either
 * hook as needed.
 */
public abstract class AbstractBehavior extends BaseViewHolder implements ContextCallback {
    /**
     * Returns {@code true} by default.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Does nothing by default.
     *
     * @param context The current context.
     * @param attrs   The {@link LayoutInfo} to configure.
     */
    @Override
    public void configure(@NonNull Context context,
                          @NonNull LayoutInfo attrs) {
        // Do nothing by default.
    }
}
