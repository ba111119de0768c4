/*
 * An AppCompatTextView subclass whose three constructors pass straight to the superclass, so it
 * behaves as a plain AppCompatTextView and adds no state or drawing.
 */
package com.lanmetro.simple.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BreatheTextView extends AppCompatTextView{

    public BreatheTextView(Context context) {
        super(context);
    }

    public BreatheTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreatheTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
