/*
 * Exercises three Android helpers under Robolectric: the main-thread and direct executors, the
 * building of a checkable button's state-list drawable from styled attributes, and the index table
 * into the shape library's ShapeFrameLayout styleable. The executor test relies on Robolectric's
 * main looper holding posted work until it is idled, so the order of entries in a shared list
 * shows when each task ran. The drawable test reads a TypedArray in the order of BUTTON_ATTRS and
 * passes it to ButtonDrawableStates with ATTRS, which maps each button state to a position in that
 * array.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.example.libmarketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    @Test
    public void mainExecutorPostsToTheMainLooperAndDirectRunsInPlace() throws InterruptedException {
        // The first entry tells which thread ran the posted task, and the order of entries tells
        // when each task ran.
        final List<String> ran = new ArrayList<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadExecutors.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ran.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other");
                    }
                });
            }
        });
        // Joining the worker ensures the task has been posted before the looper is idled below.
        worker.start();
        worker.join();
        // Idling runs the queued task on the main looper's thread, so it records "main".
        shadowOf(Looper.getMainLooper()).idle();
        // The direct executor is expected to run the task on the calling thread before execute
        // returns, so "direct" lands after "main" without any idling.
        ThreadExecutors.getDirectExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ran.add("direct");
            }
        });
        assertEquals("[main, direct]", ran.toString());
    }

    /**
     * Attribute IDs are read in this order, so each TypedArray index equals a position here: 0
     * button, 1 drawableLeft, 2 drawableRight, 3 drawableTop, 4 drawableBottom, 5 drawableStart.
     */
    private static final int[] BUTTON_ATTRS = {android.R.attr.button, android.R.attr.drawableLeft,
            android.R.attr.drawableRight, android.R.attr.drawableTop, android.R.attr.drawableBottom,
            android.R.attr.drawableStart};

    /**
     * Maps each state to a BUTTON_ATTRS position. For example, checkedAttr 2 selects drawableRight
     * and pressedAttr 1 selects drawableLeft.
     */
    private static final CompoundButtonAttrs ATTRS = new CompoundButtonAttrs() {
        public int buttonAttr() {
            return 0;
        }

        public int pressedAttr() {
            return 1;
        }

        public int checkedAttr() {
            return 2;
        }

        public int disabledAttr() {
            return 3;
        }

        public int focusedAttr() {
            return 4;
        }

        public int selectedAttr() {
            return 5;
        }
    };

    @Test
    public void buttonDrawablesCombineIntoAStateList() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        // Only drawableRight is set, and ATTRS makes it the checked-state drawable; every other
        // position stays empty.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.drawableRight, "@drawable/ic_tab_plan_selected").build();
        TypedArray array = box.getContext().obtainStyledAttributes(set, BUTTON_ATTRS);
        ButtonDrawableStates states = new ButtonDrawableStates(box, array, ATTRS);
        // Before apply is called, the default drawable is the box's existing button drawable.
        assertSame(box.getButtonDrawable(), states.defaultDrawable);
        Drawable plain = box.getContext().getDrawable(R.drawable.ic_tab_plan_normal);
        // Replacing the default and applying installs a StateListDrawable built from the default
        // drawable and the checked drawable.
        states.setDefaultDrawable(plain).apply();
        assertTrue(box.getButtonDrawable() instanceof StateListDrawable);
        // Toggling checked switches the current layer: checked shows the drawableRight image, and
        // unchecked falls back to the default.
        box.setChecked(true);
        assertNotSame(plain, box.getButtonDrawable().getCurrent());
        box.setChecked(false);
        assertSame(plain, box.getButtonDrawable().getCurrent());
        // The framework pools TypedArrays, so each one must be recycled after use.
        array.recycle();
    }

    @Test
    public void shapeIndexesPointIntoTheShapeFrameLayoutStyleable() {
        ShapeStyleableIndexes indexes = new ShapeStyleableIndexes();
        int[] styleable = com.hjq.shape.R.styleable.ShapeFrameLayout;
        // Each getter returns an index into the ShapeFrameLayout styleable array, checked by
        // looking up the attribute stored at that index.
        assertEquals(com.hjq.shape.R.attr.shape_radius, styleable[indexes.getRadiusIndex()]);
        assertEquals(com.hjq.shape.R.attr.shape_solidPressedColor, styleable[indexes.getSolidPressedColorIndex()]);
        assertEquals(0, indexes.getCornerIndex());
    }
}
