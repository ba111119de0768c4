/*
 * Draws a 270-degree ring gauge: a full background arc, and over it a progress arc whose sweep
 * animates toward the set value. init fixes max 100 and value 50, which sets angleScale and starts
 * the first animation. setCurrentValues clamps the value, then animateProgress runs a
 * ValueAnimator from the current angle to value times angleScale. Each frame writes currentAngle
 * and currentValue, and onDraw reads currentAngle.
 */
package com.lanmetro.simple.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanmetro.simple.MeasureUtils;

public class ColorArcProgressBar extends View {

    public Paint basePaint;
    public Paint progressPaint;
    public Paint arcPaint;
    public RectF arcRect;
    public ValueAnimator animator;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * The angle is in degrees clockwise from the positive x axis, as Canvas.drawArc measures it,
     * so 90 starts the arc at the bottom.
     */
    public float startAngle = 90;
    public float sweepAngle = 270;
    public float currentAngle = 0;
    public float lastAngle = 0;
    public float maxValue = 60;
    // Use for animation
    public float currentValue = 0;
    /**
     * angleScale is degrees per unit of value, sweepAngle / maxValue; for example 270 / 100 = 2.7.
     */
    public float angleScale;
    public float strokeWidth = dpToPx(3);// The progress circle thickness
    public int backgroundColor = Color.parseColor("#D6F7EB");// The background circle color
    public int progressColor = Color.parseColor("#575757");// The progress circles main hue color
    public int measuredWidth;
    public int measuredHeight;


    public ColorArcProgressBar(Context context) {
        super(context, null);
        init(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

        // This replaces the 3 dp field default, and the paints below take this width once, here.
        strokeWidth = dpToPx(10);
        // Initial values
        currentValue = 50;
        maxValue = 100;
        // setMaxValues must run first, because setCurrentValues multiplies by angleScale: 50 * 2.7
        // animates the arc from 0 to 135 degrees.
        setMaxValues(maxValue);
        setCurrentValues(currentValue);

        arcRect = new RectF();

        basePaint = new Paint();
        basePaint.setColor(Color.BLACK);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(Color.WHITE);


        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        // The WHITE and GREEN set on these paints are replaced by backgroundColor and
        // progressColor on every draw.
        progressPaint.setColor(Color.GREEN);


        // The filter adds anti-aliasing and bitmap filtering to every paint used on a canvas it is
        // set on.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureUtils.measureDimension(widthMeasureSpec, 126);
        int height = MeasureUtils.measureDimension(heightMeasureSpec, 126);
        // These sizes are cached for onDraw, which sizes the arcs from them rather than from
        // getWidth and getHeight.
        measuredWidth = width;
        measuredHeight = height;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {

        canvas.setDrawFilter(drawFilter);
        int min = Math.min(measuredWidth, measuredHeight);
        int centerX = (int) (measuredWidth / 2f);
        int centerY = (int) (measuredHeight / 2f);

        // Background arc colour
        arcPaint.setColor(backgroundColor);

        // Progress arc colour
        progressPaint.setColor(progressColor);

        // Example: 126x126 px with a 30 px stroke gives a rect from (30,30) to (96,96).
        int radius = (int) (min / 2f);
        arcRect.top = centerY - radius + strokeWidth;
        arcRect.left = centerX - radius + strokeWidth;
        arcRect.right = centerX + radius - strokeWidth;
        arcRect.bottom = centerY + radius - strokeWidth;
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        // The progress arc is drawn second, from the same start angle, so it lies over the
        // background arc.
        canvas.drawArc(arcRect, startAngle, currentAngle, false, progressPaint);

        // This requests another frame after each draw; the animator listener only writes
        // currentAngle, so this is what shows the arc changing.
        invalidate();
    }

    public void setCurrentValues(float currentValues) {

        // The value is clamped to 0..maxValue: with max 100, 150 becomes 100 and -5 becomes 0.
        if (currentValues > maxValue) {
            currentValues = maxValue;
        }
        if (currentValues < 0) {
            currentValues = 0;
        }
        this.currentValue = currentValues;
        // The animation starts from the angle reached so far, even mid-animation, so calls in a
        // row continue smoothly.
        lastAngle = currentAngle;
        animateProgress(lastAngle, currentValues * angleScale, 1000);
    }

    public void setMaxValues(float maxValues) {
        this.maxValue = maxValues;
        // maxValues must be positive, since 0 makes angleScale infinite. The arc keeps its angle
        // until the next setCurrentValues.
        this.angleScale = sweepAngle / maxValues;
    }

    public final int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // This rounds half away from zero: 3 dp at density 1.5 gives 4.5 + 0.5 = 5, and -3 dp
        // gives -5.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    public final void animateProgress(float startAngle, float endAngle, int duration) {
        // A running animation is stopped, so only one writes currentAngle.
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(startAngle, endAngle);
        animator.setDuration(duration);
        animator.setTarget(currentAngle);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                // The animated angle is converted back to a value, so currentValue follows the arc
                // during the 1000 ms run.
                currentValue = currentAngle / angleScale;
            }
        });
        animator.start();
    }
}
