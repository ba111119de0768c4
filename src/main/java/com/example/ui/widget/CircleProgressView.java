/*
 * Draws a ring made of a full background circle and, on top of it, an arc whose sweep is progress
 * percent of 360 degrees. The constructors read XML attributes into two stroke paints, an optional
 * two-colour gradient and a starting progress. onMeasure works out the square rect centred inside
 * the padding and rebuilds the gradient shader, and onDraw paints into that rect, so a measure
 * pass must come before any draw. The setters change a paint or the progress and call invalidate,
 * and setProgressAnimated steps progress through a ValueAnimator.
 */
package com.example.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.example.libmarketui.R;

public class CircleProgressView extends View {
    // 背景画笔
    public Paint backPaint;
    // 进度画笔
    public Paint progPaint;
    // 画圆的范围
    public RectF rect;
    // 进度条渐变色
    public int[] gradientColors;
    /**
     * Read as a percentage by onDraw and never clamped by any setter.
     */
    public int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * 通过XML布局使用
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 读取自定义属性并初始化画笔
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must stay open until every attribute has been read, because it is
        // recycled only at the end of the constructor.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // Stroke widths fall back to 5 and 10 pixels when the attributes are absent.
        backPaint.setStrokeWidth(attributes.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        backPaint.setColor(attributes.getColor(R.styleable.CircularProgressView_backColor, 0xFFCCCCCC));

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(attributes.getDimension(R.styleable.CircularProgressView_progWidth, 10));
        progPaint.setColor(attributes.getColor(R.styleable.CircularProgressView_progColor, 0xFF0000FF));

        // 读取进度条渐变色
        int startColor = attributes.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int firstColor = attributes.getColor(R.styleable.CircularProgressView_progFirstColor, -1);
        // The -1 default marks a missing colour, so a colour whose int value is -1 is treated as
        // absent and no gradient is kept.
        if (startColor != -1 && firstColor != -1) {
            // These colours become a shader only when onMeasure runs.
            gradientColors = new int[]{startColor, firstColor};
        } else {
            gradientColors = null;
        }

        progress = attributes.getInteger(R.styleable.CircularProgressView_progress, 0);
        attributes.recycle();
    }

    /**
     * 设置进度条颜色（使用渐变色时）
     */
    public void setProColor(@ColorRes int[] colorIds) {
        // LinearGradient needs at least two colours, so shorter or null arrays leave the paint
        // unchanged.
        if (colorIds == null || colorIds.length < 2) {
            return;
        }
        gradientColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        // The gradient runs vertically from y 0 to the measured width, with colours spaced evenly
        // because positions is null; onMeasure later rebuilds it from the new width.
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(),
                gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置进度条颜色（使用纯色时）
     */
    public void setProColor(@ColorRes int colorId) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorId));
        // Clearing the shader and the gradient colours is required, otherwise an earlier gradient
        // (or onMeasure rebuilding it) would keep overriding the solid colour.
        gradientColors = null;
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置背景颜色
     */
    public void setBackColor(@ColorRes int colorId) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorId));
        invalidate();
    }

    /**
     * 设置背景宽度
     */
    public void setBackWidth(int width) {
        // Only redraws, so rect keeps the stroke inset from the last onMeasure until layout runs
        // again.
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置进度宽度
     */
    public void setProWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int value) {
        progress = value;
        invalidate();
    }

    /**
     * 设置进度，duration大于0时带动画
     */
    public void setProgressAnimated(int progressValue, long duration) {
        if (duration <= 0) {
            setProgress(progressValue);
        } else {
            // Starts from the current progress; because of the overshoot interpolator, values
            // briefly pass the target before settling on it.
            ValueAnimator animator = ValueAnimator.ofInt(progress, progressValue);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setProgressValue(CircleProgressView.this, (int) animation.getAnimatedValue());
                    invalidate();
                }
            });
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * Assigns the value and returns it without invalidating, so the caller has to redraw.
     */
    public static int setProgressValue(CircleProgressView progressView, int value) {
        return progressView.progress = value;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The sweep uses integer maths, so progress 33 gives 360*33/100 = 11880/100, which truncates
     * to 118 degrees, and the arc starts at 275 degrees.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // 画进度
        canvas.drawArc(rect, 275, 360 * progress / 100, false, progPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // With a 200x160 view, padding of 10 on every side and a widest stroke of 10, this gives
        // width 180, height 140 and diameter 140-10 = 130, so the offsets are 35 and 15. Taking
        // off the whole stroke width keeps half the stroke inside on each side, and the compound
        // assignment truncates the float result.
        int diameter = Math.min(width, height);
        diameter -= (backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ?
                backPaint.getStrokeWidth() : progPaint.getStrokeWidth());
        int offsetX = (width - diameter) / 2 + getPaddingLeft();
        int offsetY = (height - diameter) / 2 + getPaddingTop();
        rect = new RectF(offsetX, offsetY, diameter + offsetX, diameter + offsetY);

        // Rebuilt on each measure, so the gradient follows the current measured width.
        if (gradientColors != null && gradientColors.length > 1) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(),
                    gradientColors, null, Shader.TileMode.MIRROR));
        }
    }
}
