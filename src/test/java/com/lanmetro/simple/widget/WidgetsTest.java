/*
 * Robolectric tests, with native graphics so that drawing gives real pixels, for the app's custom
 * views. Each test builds a view on a fresh empty activity, shows it at a fixed size through show,
 * then checks text, pixels, package-visible fields such as currentAngle, bounds or dotPoints, or
 * calls to its listener. setUp clears PrefStore.cache before each test. Touch events come from
 * touch, stamped with the current uptime; timed behaviour is driven by idleFor, and in the clock
 * and picker tests also by real Thread.sleep calls.
 */
package com.lanmetro.simple.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.ui.widget.CircleProgressView;
import com.example.ui.widget.VerticalScaleView;
import com.lanmetro.simple.OnValueChangeListener;
import com.lanmetro.simple.PrefStore;
import com.lanmetro.simple.bean.response.TurntableGameCfgResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.components.TestScreens.idle;
import static com.components.TestScreens.idleFor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        PrefStore.cache.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Adds the view to a window, lays it out at the given size and draws it into a bitmap. */
    private Bitmap show(View view, int width, int height) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        // EXACTLY specs with a manual layout give the view its size at once without waiting for a
        // layout pass; draw then renders one frame into a new ARGB_8888 bitmap whose pixels the
        // caller can read.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void redraw(View view) {
        // Runs onDraw once more at the view's current laid-out size, using a throwaway bitmap, so
        // fields computed while drawing are updated.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final 0 is the meta state.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void breatheTextViewShowsItsText() {
        BreatheTextView text = new BreatheTextView(activity);
        text.setText("深呼吸");
        show(text, 200, 60);
        assertEquals("深呼吸", text.getText().toString());
        assertTrue(text.getMeasuredWidth() > 0);
    }

    @Test
    public void circleImageViewCropsTheCentreAndRefusesOtherScaleTypes() {
        // Three 10 px columns of red, green and blue. Centre-cropped into a 10x10 view the scale
        // stays 1 and the image is shifted 10 px left, so only the green middle column shows and
        // the centre pixel is green.
        Bitmap stripes = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 10; y++) {
                stripes.setPixel(x, y, x < 10 ? Color.RED : x < 20 ? Color.GREEN : Color.BLUE);
            }
        }
        CircleImageView image = new CircleImageView(activity);
        image.setImageBitmap(stripes);
        image.setBorderWidth(0);
        Bitmap drawn = show(image, 10, 10);
        assertEquals(Color.GREEN, drawn.getPixel(5, 5));

        // CENTER_CROP is accepted, while FIT_XY must throw IllegalArgumentException and leave the
        // scale type as it was.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        }
        image.setBorderColor(Color.BLACK);
        image.setBorderWidth(2);
        assertEquals(2, image.getBorderWidth());

        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        CircleImageView plain = new CircleImageView(activity);
        plain.setImageBitmap(green);
        // Pixel (0, 20) is the leftmost point of the circle on a 40 px view; a green channel above
        // 200 there shows the image reaches the edge.
        int edge = show(plain, 40, 40).getPixel(0, 20);
        assertTrue(Color.green(edge) > 200);
        // A drawable that is not a bitmap must be accepted without throwing.
        plain.setImageDrawable(new GradientDrawable());
    }

    @Test
    public void clockViewCountsDownInItsFormatAndCallsBackAtTheEnd() {
        ClockView clock = new ClockView(activity);
        // 90061 s is 1 day, 1 h, 1 min and 1 s, and the hours show 01 rather than 25, so whole
        // days are left out.
        assertEquals("01:01:01", clock.formatTime(90061));
        clock.setType(ClockView.FORMAT_MINUTES_SECONDS);
        // 125 s is 2 min 5 s.
        assertEquals("02:05", clock.formatTime(125));
        clock.setType(2);
        // With type 2, 69 s shows as 09, the seconds left after whole minutes (69 − 60).
        assertEquals("09", clock.formatTime(69));

        final List<String> calls = new ArrayList<>();
        clock.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                calls.add("finish");
            }

            @Override
            public void onFiveMinutesLeft() {
                calls.add("five");
            }
        });
        clock.setType(ClockView.FORMAT_HOURS_MINUTES_SECONDS);
        clock.setContent("已结束");
        long now = System.currentTimeMillis();
        // The end is 300 s after the current whole second plus 500 ms, which leaves between 299.5
        // and 300.5 s. The first draw must call onFiveMinutesLeft exactly once and show text
        // starting with 00:0.
        clock.setEndTime((now / 1000 + 300) * 1000 + 500);
        show(clock, 200, 60);
        assertEquals("[five]", calls.toString());
        assertTrue(clock.getText().toString().startsWith("00:0"));

        // The new end is 1.9 s ahead; the 1 s sleep plus 1 s of idle time below carry past it, so
        // onFinish runs and the content text replaces the countdown.
        clock.setEndTime(System.currentTimeMillis() + 1900);
        // The handler and tick are captured before detaching; removing the view must drop the
        // pending tick, and after it is added back the count must resume and reach finish.
        Handler firstHandler = clock.tickHandler;
        Runnable firstTick = clock.ticker;
        FrameLayout parent = (FrameLayout) clock.getParent();
        parent.removeView(clock);
        assertFalse(firstHandler.hasCallbacks(firstTick));
        parent.addView(clock);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idleFor(1000);
        assertEquals("[five, finish]", calls.toString());
        assertEquals("已结束", clock.getText().toString());
    }

    @Test
    public void colorArcProgressBarAnimatesToItsShareOfTheArc() {
        ColorArcProgressBar arc = new ColorArcProgressBar(activity);
        // A current value of 150 against a max of 100 must stop at the full 270 degrees, and 50
        // then gives 135 (50 / 100 × 270); idleFor(1200) lets each animation finish first.
        arc.setMaxValues(100);
        arc.setCurrentValues(150);
        idleFor(1200);
        assertEquals(270f, arc.currentAngle, 0.5f);
        arc.setCurrentValues(50);
        idleFor(1200);
        assertEquals(135f, arc.currentAngle, 0.5f);
        // Given up to 300 px of width and an unspecified height, the bar must measure to a 126 by
        // 126 square.
        arc.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(126, arc.getMeasuredWidth());
        assertEquals(126, arc.getMeasuredHeight());
        show(arc, 126, 126);
        // Laid out at 126 px, the arc's rectangle must be centred at x 63 and be square.
        assertEquals(63f, arc.arcRect.centerX(), 0.5f);
        assertEquals(arc.arcRect.height(), arc.arcRect.width(), 0.5f);
    }

    @Test
    public void pickerScrollViewSelectsAndDrawsTheCentreInItsColourEveryFrame() {
        // A picker with no data is shown first, and drawing it must not throw.
        show(new PickerScrollView(activity), 200, 300);
        PickerScrollView picker = new PickerScrollView(activity);
        List<Pickers> items = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // Five items built from i = 1..5; setSelected("40") must then land on the item whose
            // show content is 40.
            items.add(new Pickers(i * 10, "id" + i, i, i * 2));
        }
        picker.setData(items);
        final Pickers[] selected = new Pickers[1];
        picker.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onItemSelected(Pickers text) {
                selected[0] = text;
            }
        });
        picker.setSelected("40");
        assertEquals(40, picker.items.get(picker.selectedIndex).getShowContent());

        show(picker, 200, 300);
        final List<Integer> colours = new ArrayList<>();
        // This canvas records the RGB part of each drawText colour, dropping alpha, so the first
        // text of two frames can be compared.
        Canvas recording = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colours.add(paint.getColor() & 0xFFFFFF);
                super.drawText(text, x, y, paint);
            }
        };
        picker.draw(recording);
        // perFrame is the number of texts drawn per frame, so colours.get(perFrame) is the first
        // text of the second frame; both that and the first text of the first frame must have RGB
        // 0x394245.
        int perFrame = colours.size();
        picker.draw(recording);
        assertEquals(0x394245, (int) colours.get(0));
        assertEquals(0x394245, (int) colours.get(perFrame));

        // A 50 px upward drag from the centre and then release, after which the picker settles on
        // an item by itself.
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 150));
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100));
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
        // Polls up to 60 times, 50 ms of real sleep plus 50 ms of idle each time (about 3 s),
        // until onItemSelected fires; the reported item must be the one at selectedIndex.
        for (int i = 0; i < 60 && selected[0] == null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idleFor(50);
        }
        assertNotNull(selected[0]);
        assertEquals(selected[0], picker.items.get(picker.selectedIndex));
    }

    @Test
    public void suspendRedBagViewBouncesAndAnswersATapOnTheBag() {
        SuspendRedBagView bag = new SuspendRedBagView(activity);
        bag.setResourceId(com.example.libmarketui.R.drawable.btn_jb_start);
        bag.setSuspend(true);
        final int[] taps = {0};
        bag.setOnRedBagClickListener(new SuspendRedBagView.RedBagClickListener() {
            @Override
            public void onClick() {
                taps[0]++;
            }
        });
        show(bag, 300, 300);
        // bounds is set by the first draw; a down at its centre is consumed and counts as one tap,
        // while a down 50 px past its bottom-right corner is not handled and adds no tap.
        assertNotNull(bag.bounds);
        int x = bag.bounds.centerX();
        int y = bag.bounds.centerY();
        assertTrue(bag.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        assertFalse(bag.onTouchEvent(touch(MotionEvent.ACTION_DOWN, bag.bounds.right + 50, bag.bounds.bottom + 50)));
        assertEquals(1, taps[0]);
        // Laid out 300 px wide starting at x 100, the bag must report a bounds centre x of 150
        // (300 / 2) after a redraw, so bounds is measured in the view's own coordinates, not the
        // parent's.
        bag.layout(100, 0, 400, 300);
        redraw(bag);
        assertEquals(150, bag.bounds.centerX());
    }

    /**
     * A reward tier that needs count draws; count is the only field set.
     */
    private static TurntableGameCfgResponse.RewardsBean tier(int count) {
        TurntableGameCfgResponse.RewardsBean bean = new TurntableGameCfgResponse.RewardsBean();
        bean.count = count;
        return bean;
    }

    @Test
    public void turntableProgressBarLabelsEachTierByDrawsAndClaims() {
        TurntableProgressBar bar = new TurntableProgressBar(activity);
        bar.rewards = Arrays.asList(tier(5), tier(10), tier(20));
        // With no amount set, tier 0 (count 5) needs 5 more draws.
        assertEquals("再抽5次", bar.getRewardStatus(0, 5));
        bar.setAmount(7);
        // With 7 draws, tier 0 (5) shows the claim label and tier 1 (10) needs 10 − 7 = 3 more.
        assertEquals("去领取", bar.getRewardStatus(0, 5));
        assertEquals("再抽3次", bar.getRewardStatus(1, 10));
        // A true reward_claimed_0 flag in the global PrefStore must mark tier 0 as claimed instead
        // of claimable.
        PrefStore.getGlobal().setBoolean("reward_claimed_0", true);
        assertEquals("已领取", bar.getRewardStatus(0, 5));
        bar.setProgress(7);
        show(bar, 400, 80);
        // The end x computed when the bar is shown must stay the same after a repeated
        // setProgress(7).
        float measuredEnd = bar.progressEndX;
        bar.setProgress(7);
        assertEquals(bar.progressEndX, measuredEnd, 0.01f);
        // One dot for each tier reached: 7 passes only the 5 tier, while 50 passes 5, 10 and 20.
        assertEquals(1, bar.dotPoints.size());
        bar.setProgress(50);
        assertEquals(3, bar.dotPoints.size());
        redraw(bar);
    }

    @Test
    public void circleProgressViewKeepsASolidColourChosenAfterAGradient() {
        CircleProgressView progress = new CircleProgressView(activity);
        // A gradient set first and then a single colour must leave the progress paint with no
        // shader, so the solid colour is what gets drawn.
        progress.setProColor(new int[]{android.R.color.black, android.R.color.white});
        progress.setProColor(android.R.color.black);
        show(progress, 100, 100);
        assertNull(progress.progPaint.getShader());
    }

    @Test
    public void verticalScaleViewReportsTheValueItIsDraggedToUpToTheTopOfAnOddRange() {
        VerticalScaleView scale = new VerticalScaleView(activity);
        // The fields are set directly: a range of 100 to 221 (121 wide) with the base 160.5 lying
        // between marks.
        scale.minValue = 100;
        scale.maxValue = 221;
        scale.baseValue = 160.5f;
        scale.setUnit("cm");
        scale.setDescription("身高");
        final List<Float> values = new ArrayList<>();
        scale.setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                values.add(value);
            }
        });
        show(scale, 200, 800);
        // A 100 px upward drag must report at least one value inside the range that differs from
        // the base.
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 400));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        idle();
        assertFalse(values.isEmpty());
        float value = values.get(values.size() - 1);
        assertTrue(value >= 100 && value <= 221 && value != 160.5f);
        redraw(scale);

        // A move far down to y 100000 overshoots the scale; after the up and a fresh down with no
        // movement, currentValue must be clamped to the top of the range, 221.
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100000));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100000));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 400));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 400));
        assertEquals(221f, scale.currentValue, 0.01f);
    }
}
