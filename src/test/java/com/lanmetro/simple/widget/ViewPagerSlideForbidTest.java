/*
 * Robolectric tests for ViewPagerSlideForbid: a pager with three plain pages is laid out at 400 by
 * 800 and swiped left by hand-built touch events, and the current item shows whether the swipe
 * paged. Without setSlide(true) the swipe leaves the pager on page 0; once sliding is turned on,
 * the same swipe must move it to page 1.
 */
package com.lanmetro.simple.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerSlideForbidTest {

    private ViewPagerSlideForbid pagerWithThreePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPagerSlideForbid pager = new ViewPagerSlideForbid(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a bare View that is added to the container and also returned as its
                // key, so isViewFromObject can compare the two by identity.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The pager is attached, measured and laid out by hand so it has a width to page by before
        // any touch arrives.
        activity.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 800);
        return pager;
    }

    private void swipeLeft(ViewPagerSlideForbid pager) {
        // All events share one down time, so the pager treats them as a single gesture.
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 380, 400, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 35 px each take x from 380 to 30 over 100 ms, which is far past the
            // touch slop and most of the 400 px width.
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    380 - i * 35, 400, 0));
        }
        // The up at x 30 ends the gesture and leaves the pager to settle on the page the drag
        // points to.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 30, 400, 0));
    }

    @Test
    public void swipeDoesNotPageWhileSlidingIsOff() {
        ViewPagerSlideForbid pager = pagerWithThreePages();
        swipeLeft(pager);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void swipePagesOnceSlidingIsOn() {
        ViewPagerSlideForbid pager = pagerWithThreePages();
        pager.setSlide(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
