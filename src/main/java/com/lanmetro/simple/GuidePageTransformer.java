package com.lanmetro.simple;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a guide page out as it slides away.
 */
public class GuidePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Position 0 is fully shown and ±1 or beyond is hidden; e.g. position 0.25 gives alpha
        // 0.75.
        page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
    }
}
