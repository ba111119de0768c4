package com.lanmetro.simple;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp in pixels of the device's screen; usable before any view has a context.
 */
public final class DensityUtils {
    public static int dp2px(float dp) {
        // System metrics, rounded; e.g. at density 1.5, 3 dp gives 4.5, so 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }
}
