/*
 * A ViewPager whose swipe paging is off until setSlide(true); while off it neither intercepts nor
 * handles touches, so they go to its pages' children.
 */
package com.lanmetro.simple.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlideForbid extends ViewPager{

    public boolean slideEnabled =false;

    public ViewPagerSlideForbid(Context context) {
        super(context);
    }

    public ViewPagerSlideForbid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许滑动
     *
     * @param pagingEnabled true允许滑动，false不允许
     */
    public void setSlide(boolean pagingEnabled){
        this.slideEnabled=pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While off, super is skipped entirely, so the pager never starts a drag and returns
        // false.
        return slideEnabled ? super.onInterceptTouchEvent(ev) : slideEnabled;
    }

    //不允许滑动时不响应touch事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slideEnabled ? super.onTouchEvent(ev) : slideEnabled;
    }
}
