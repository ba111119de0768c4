package com.lanmetro.simple;

import android.view.View;

public final class MeasureUtils {
    /**
     * The size a view takes for a measure spec: the exact size, the default capped by an at-most size, or the default.
     */
    public static int measureDimension(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        // UNSPECIFIED gives the default; e.g. default 200 with AT_MOST 150 gives 150.
        return mode == View.MeasureSpec.AT_MOST ? Math.min(defaultSize, size) : defaultSize;
    }
}
