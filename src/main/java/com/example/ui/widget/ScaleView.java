/*
 * Draws a horizontal ruler that keeps the current value, nowIndex, under a fixed pointer at the
 * horizontal centre, with one tick every lineInterval pixels and scaleValue between neighbouring
 * ticks. Each onDraw runs a fixed pipeline. computeTicks counts how many ticks fit on each side
 * within minIndex and maxIndex and draws the base line. drawPointer draws the pointer, and the
 * line methods fill shared float arrays with tick segments. drawScale reads the high-tick arrays
 * to place labels and reports nowIndex / scaleRatio to the listener. Drags and flings change
 * nowIndex one step at a time through clampNowIndex, which keeps the value in range and triggers
 * the redraw.
 */
package com.example.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.example.libmarketui.R;

/**
 * Layout and style fields are public and read during each onDraw, so a direct assignment shows
 * only after something triggers a redraw; nothing here calls invalidate on assignment.
 */
public class ScaleView extends View {
    /**
     * 最小刻度
     */
    public int minIndex = 0;
    /**
     * 最大刻度
     */
    public int maxIndex = 100;
    /**
     * 当前刻度
     */
    public int nowIndex = 50;
    /**
     * 刻度值
     */
    public int scaleValue = 1;

    /**
     * Cached in onLayout from the view size; centerX is width / 2 with integer division (width 601
     * gives 300) and is the x of both the pointer and nowIndex.
     */
    public int width;
    public int height;
    public int centerX;

    /**
     * 文本尺寸
     */
    public float textSize = 50;
    /**
     * 指针宽度
     */
    public float pointerWidth = 3;
    /**
     * 指针头大小
     */
    public float pointerHeadSize = 30;
    /**
     * 指针在上方还是下方
     */
    public boolean pointerTop = true;
    /**
     * 指针顶端是否突出显示
     */
    public boolean pointerTopProtruding = false;
    /**
     * 指针底端是否突出显示
     */
    public boolean pointerBottomProtruding = false;
    /**
     * 是否显示指针头
     */
    public boolean showPointerHead = true;
    /**
     * 外围未选中的时候展示不同色值
     */
    public boolean showPeripheryUnselect = false;
    /**
     * 基准线宽度
     */
    public float baseLineWidth = 5;
    /**
     * 低刻度宽度
     */
    public float lowScaleWidth = 1;
    /**
     * 中刻度宽度
     */
    public float middleScaleWidth = 2;
    /**
     * 高刻度宽度
     */
    public float highScaleWidth = 3;
    /**
     * 刻度线之间的间隔
     */
    public int lineInterval = 30;
    /**
     * 基准线距底部的距离
     */
    public int baseLineMarginBottom = 50;
    /**
     * 指针顶端距离顶部的距离
     */
    public int pointerMarginTop = 50;
    /**
     * 左边内容区域的左边距
     */
    public int leftMarginLeft = 0;
    /**
     * 右边内容区域的右边距
     */
    public int rightMarginRight = 0;
    /**
     * 字体距离底部的距离，基线上方
     */
    public int fontMarginBottom = 0;
    /**
     * 字体距离顶部的距离，基线下方
     */
    public int fontMarginTop = 40;
    /**
     * 低位刻度线端点缩进距离
     */
    public int lowPointerMargin = 50;
    /**
     * 中位刻度线端点缩进距离
     */
    public int middlePointerMargin = 50;
    /**
     * 高位刻度线端点缩进距离
     */
    public int highPointerMargin = 10;
    /**
     * 中位刻度数
     */
    public int middleFrequency = 5;
    /**
     * 高位刻度数
     */
    public int highFrequency = 10;
    /**
     * 基准线色值
     */
    public int baseLineColor = ContextCompat.getColor(getContext(), R.color.color_scale);
    /**
     * 高刻度色值
     */
    public int highScaleColor = ContextCompat.getColor(getContext(), R.color.color_scale);
    /**
     * 中刻度色值
     */
    public int middleScaleColor = ContextCompat.getColor(getContext(), R.color.color_scale);
    /**
     * 低刻度色值
     */
    public int lowScaleColor = ContextCompat.getColor(getContext(), R.color.color_scale);
    /**
     * 文本色值
     */
    public int numColor = ContextCompat.getColor(getContext(), R.color.color_text);
    /**
     * 外围未选中文本色值
     */
    public int unselectedNumColor = Color.parseColor("#B3B3BB");
    /**
     * 指针色值
     */
    public int pointerColor = ContextCompat.getColor(getContext(), R.color.color_pointer);
    /**
     * 字体是否在上方
     */
    public boolean fontTop = true;
    /**
     * 显示比例尺
     */
    public double scaleRatio = 10;
    /**
     * 滑动比例尺
     */
    public double slidingRatio = 0.5;
    /**
     * 是否显示基准线
     */
    public boolean showBaseLine = true;
    /**
     * 刻度部位：0 刻度线靠上，1 上下两端均缩进，其他值刻度线靠下
     */
    public int scalePosition = 2;
    /**
     * velocity的单位
     */
    public int units = 500;
    /**
     * velocity的最大值
     */
    public int maxVelocity = 15000;
    /**
     * 画笔线头的类型
     */
    public Paint.Cap strokeCap = Paint.Cap.SQUARE;
    /**
     * Drag state shared by onTouchEvent, setChangeNowIndex and clampNowIndex. downX is the
     * reference for drag distance and is reset when the drag reverses. lastTouchX is the finger x
     * at the last in-range clamp, and lastChangeX is the x where nowIndex last stepped.
     * scrollDirection is -1 before a direction is chosen, 1 for a rightward drag and 0 for a
     * leftward one.
     */
    public float downX = 0;
    public float moveX = 0;
    public float moveY = 0;
    public float lastTouchX = 0;
    public float lastChangeX = 0;
    public int scrollDirection = -1;
    /**
     * Gesture start as seen by dispatchTouchEvent, used only to decide whether the parent may
     * intercept.
     */
    public float interceptDownX = 0;
    public float interceptDownY = 0;

    /**
     * Obtained in the attribute constructor or lazily in onTouchEvent, and recycled and nulled in
     * onDetachedFromWindow.
     */
    public VelocityTracker velocityTracker;
    /**
     * Horizontal velocity at ACTION_UP, in pixels per units milliseconds as set by
     * computeCurrentVelocity.
     */
    public int flingVelocity;
    /**
     * One Paint shared by every draw step; each step sets the colour, width or text settings it
     * needs, so the call order in onDraw decides what state a step inherits.
     */
    public Paint paint = new Paint();
    /**
     * 当前绘制所用的画布
     */
    public Canvas canvas;
    /**
     * 指针路径
     */
    public Path pointerPath = new Path();
    /**
     * 基准线左侧刻度数
     */
    public int leftTicks;
    /**
     * 基准线右侧刻度数
     */
    public int rightTicks;
    /**
     * 左侧可容纳的最大刻度数
     */
    public int maxLeftTicks;
    /**
     * 右侧可容纳的最大刻度数
     */
    public int maxRightTicks;

    /**
     * Tick segments per side and weight, four floats per tick (x, bottom y, x, top y) in the
     * point-pair format Canvas.drawLines expects; the label methods later read the x values from
     * the high arrays.
     */
    public float[] leftHighLines;
    public float[] leftMiddleLines;
    public float[] leftLowLines;
    public float[] rightHighLines;
    public float[] rightMiddleLines;
    public float[] rightLowLines;

    /**
     * Runs fling steps posted by startAutoScroll: what 1 steps forward, 2 steps backward, and 3
     * removes every pending 1 and 2, which is how a new touch or reaching either end stops a
     * fling. It uses the Looper of the thread that constructs the view.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    stepForward();
                    break;
                case 2:
                    stepBackward();
                    break;
                case 3:
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Called from drawScale on every redraw, not only when the value changes.
     */
    public OnScaleChangeListener scaleChangeListener;

    /**
     * Keeps the field defaults; velocityTracker stays null here and is obtained on the first
     * touch.
     */
    public ScaleView(Context context) {
        super(context);
    }

    /**
     * Each attribute falls back to the field's current value. The colour field initializers can
     * call getContext() because Java runs them after super(context, attrs) returns.
     */
    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleView);
        velocityTracker = VelocityTracker.obtain();
        minIndex = typedArray.getInteger(R.styleable.ScaleView_min_index, minIndex);
        maxIndex = typedArray.getInteger(R.styleable.ScaleView_max_index, maxIndex);
        nowIndex = typedArray.getInteger(R.styleable.ScaleView_now_index, nowIndex);
        scaleValue = typedArray.getInteger(R.styleable.ScaleView_scale_value, scaleValue);
        textSize = typedArray.getFloat(R.styleable.ScaleView_text_size, textSize);
        pointerWidth = typedArray.getFloat(R.styleable.ScaleView_pointer_width, pointerWidth);
        pointerHeadSize = typedArray.getFloat(R.styleable.ScaleView_pointer_head, pointerHeadSize);
        pointerTop = typedArray.getBoolean(R.styleable.ScaleView_pointer_top, pointerTop);
        pointerTopProtruding = typedArray.getBoolean(R.styleable.ScaleView_pointer_top_protruding, pointerTopProtruding);
        pointerBottomProtruding = typedArray.getBoolean(R.styleable.ScaleView_pointer_bottom_protruding, pointerBottomProtruding);
        showPointerHead = typedArray.getBoolean(R.styleable.ScaleView_show_pointer_head, showPointerHead);
        showPeripheryUnselect = typedArray.getBoolean(R.styleable.ScaleView_show_periphery_unselect, showPeripheryUnselect);
        baseLineWidth = typedArray.getFloat(R.styleable.ScaleView_baseLine_width, baseLineWidth);
        lowScaleWidth = typedArray.getFloat(R.styleable.ScaleView_low_scale_width, lowScaleWidth);
        middleScaleWidth = typedArray.getFloat(R.styleable.ScaleView_middle_scale_width, middleScaleWidth);
        highScaleWidth = typedArray.getFloat(R.styleable.ScaleView_high_scale_width, highScaleWidth);
        lineInterval = typedArray.getInteger(R.styleable.ScaleView_line_interval, lineInterval);
        baseLineMarginBottom = typedArray.getInteger(R.styleable.ScaleView_baseLine_margin_bottom, baseLineMarginBottom);
        pointerMarginTop = typedArray.getInteger(R.styleable.ScaleView_pointer_margin_top, pointerMarginTop);
        leftMarginLeft = typedArray.getInteger(R.styleable.ScaleView_left_margin_left, leftMarginLeft);
        rightMarginRight = typedArray.getInteger(R.styleable.ScaleView_right_margin_right, rightMarginRight);
        fontMarginBottom = typedArray.getInteger(R.styleable.ScaleView_font_margin_bottom, fontMarginBottom);
        fontMarginTop = typedArray.getInteger(R.styleable.ScaleView_font_margin_top, fontMarginTop);
        lowPointerMargin = typedArray.getInteger(R.styleable.ScaleView_low_pointer_margin, lowPointerMargin);
        middlePointerMargin = typedArray.getInteger(R.styleable.ScaleView_middle_pointer_margin, middlePointerMargin);
        highPointerMargin = typedArray.getInteger(R.styleable.ScaleView_high_pointer_margin, highPointerMargin);
        middleFrequency = typedArray.getInteger(R.styleable.ScaleView_middle_frequency, middleFrequency);
        highFrequency = typedArray.getInteger(R.styleable.ScaleView_high_frequency, highFrequency);
        baseLineColor = typedArray.getColor(R.styleable.ScaleView_baseLine_color, baseLineColor);
        highScaleColor = typedArray.getColor(R.styleable.ScaleView_high_scale_color, highScaleColor);
        middleScaleColor = typedArray.getColor(R.styleable.ScaleView_middle_scale_color, middleScaleColor);
        lowScaleColor = typedArray.getColor(R.styleable.ScaleView_low_scale_color, lowScaleColor);
        numColor = typedArray.getColor(R.styleable.ScaleView_num_color, numColor);
        pointerColor = typedArray.getColor(R.styleable.ScaleView_pointer_color, pointerColor);
        fontTop = typedArray.getBoolean(R.styleable.ScaleView_font_top, fontTop);
        // Both ratios are read as float and widened to double.
        scaleRatio = typedArray.getFloat(R.styleable.ScaleView_scale_ratio, (float) scaleRatio);
        slidingRatio = typedArray.getFloat(R.styleable.ScaleView_sliding_ratio, (float) slidingRatio);
        showBaseLine = typedArray.getBoolean(R.styleable.ScaleView_show_baseLine, showBaseLine);
        scalePosition = typedArray.getInt(R.styleable.ScaleView_scale_position, scalePosition);
        units = typedArray.getInteger(R.styleable.ScaleView_units, units);
        maxVelocity = typedArray.getInteger(R.styleable.ScaleView_max_velocity, maxVelocity);
        // Attribute 0 maps to BUTT, 1 to ROUND, and anything else, including a missing attribute
        // (default 2), to SQUARE.
        int cap = typedArray.getInt(R.styleable.ScaleView_strokeCap, 2);
        switch (cap) {
            case 0:
                strokeCap = Paint.Cap.BUTT;
                break;
            case 1:
                strokeCap = Paint.Cap.ROUND;
                break;
            case 2:
                strokeCap = Paint.Cap.SQUARE;
                break;
            default:
                strokeCap = Paint.Cap.SQUARE;
                break;
        }
        typedArray.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Released here; onTouchEvent obtains a new tracker if the view is touched again.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // Drops scheduled fling steps so none run after detachment.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handles scroll conflicts with a parent. On down the parent may not intercept; on each
        // move it may again only if the vertical travel exceeds both lineInterval and the
        // horizontal travel. With lineInterval 30, a down at (100,100) then a move to (110,140)
        // gives 40 > 30 and 40 > 10, so a vertically scrolling parent can take over.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptDownX = ev.getX();
                interceptDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                if (Math.abs(interceptDownY - moveY) > lineInterval && Math.abs(interceptDownY - moveY) > Math.abs(interceptDownX - moveX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        centerX = width / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters. computeTicks sets leftTicks and rightTicks for the line methods, and
        // those fill the high arrays that drawScale reads for label x positions. The base line and
        // pointer are drawn first, so ticks and labels paint over them. The canvas is stored so
        // the helpers can draw without a parameter.
        this.canvas = canvas;
        initPaint();
        computeTicks();
        drawPointer();
        drawLines();
        drawScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Recomputed on every event, so at ACTION_UP it reflects the latest movement, capped at
        // maxVelocity.
        velocityTracker.computeCurrentVelocity(units, maxVelocity);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                float downY = event.getY();
                // Cancels a running fling so a new touch stops the ruler.
                handler.sendEmptyMessage(3);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                //超出边界不执行拖动操作或者移动距离为0不执行拖动操作
                if (moveX < 0 || moveX > width || moveY < 0 || moveY > height || moveX == lastTouchX) {
                    return true;
                }
                // A direction is chosen only after the finger is more than lineInterval from
                // downX. Until then scrollDirection keeps its value, -1 at gesture start, and no
                // step is taken. With downX 100 and lineInterval 30, x 125 changes nothing and x
                // 131 sets direction 1.
                if (moveX - downX > 0 && Math.abs(moveX - downX) > lineInterval) {
                    //向右滑动
                    scrollDirection = 1;
                } else if (moveX - downX < 0 && Math.abs(moveX - downX) > lineInterval) {
                    //向左滑动
                    scrollDirection = 0;
                }
                // A move back past lastTouchX flips the direction and moves downX to that turning
                // point, so steps in the new direction need fresh travel measured from where the
                // finger turned.
                switch (scrollDirection) {
                    case 0:
                        //反向滑动
                        if (moveX > lastTouchX) {
                            downX = lastTouchX;
                            scrollDirection = 1;
                            setChangeNowIndex(1);
                        } else {
                            setChangeNowIndex(0);
                        }
                        break;
                    case 1:
                        //反向滑动
                        if (moveX < lastTouchX) {
                            downX = lastTouchX;
                            scrollDirection = 0;
                            setChangeNowIndex(0);
                        } else {
                            setChangeNowIndex(1);
                        }
                        break;
                }
                // Runs after every handled move even when nowIndex did not change, so the view
                // redraws and, while in range, lastTouchX follows the finger.
                clampNowIndex();
                break;
            case MotionEvent.ACTION_UP:
                scrollDirection = -1;
                // Positive velocity (finger moving right) schedules backward steps, matching the
                // drag rule that a rightward drag lowers nowIndex.
                flingVelocity = (int) velocityTracker.getXVelocity();
                startAutoScroll(flingVelocity);
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * 设置手势滑动改变刻度位置
     */
    private void setChangeNowIndex(int scrollDirection) {
        //判断滑动距离是否超过间距
        if (Math.abs(downX - moveX) > lineInterval * slidingRatio && Math.abs(lastChangeX - moveX) > lineInterval * slidingRatio) {
            // A step needs more than lineInterval * slidingRatio pixels (15 with defaults) from
            // both downX and the previous step's x, so one move event changes nowIndex by at most
            // one scaleValue. Direction 0 (finger left) raises nowIndex and 1 lowers it. After a
            // step at x 140, x 150 is only 10 further and does nothing, while x 160 steps again.
            switch (scrollDirection) {
                case 0:
                    nowIndex += scaleValue;
                    break;
                case 1:
                    nowIndex -= scaleValue;
                    break;
            }
            // Updated only when a step happens, so the next step is measured from here.
            lastChangeX = moveX;
        }
    }

    /**
     * 开始自动滚动
     */
    public final void startAutoScroll(int flingVelocity) {
        //如果速度不小于线间距
        if (Math.abs(flingVelocity) >= lineInterval) {
            // Splits a fling into dividerValue = |velocity| / 3 / lineInterval single steps; below
            // 3 * lineInterval (90 with defaults) nothing is scheduled. Example: velocity 1800,
            // lineInterval 30, units 500 gives splitValue 600, dividerValue 20, time 25 ms and
            // message 2, i.e. 20 backward steps.
            int splitValue = Math.abs(flingVelocity) / 3;
            if (splitValue / lineInterval > 0) {
                int dividerValue = splitValue / lineInterval;
                int time = units / dividerValue;
                int flag = 0;
                int message = flingVelocity > 0 ? 2 : 1;
                // Delays accumulate in flag: each gap is time plus an extra that grows over the
                // second half of the steps, so the ruler slows down. The first step runs with no
                // delay. The compound assignment casts back to int and truncates the extra; with
                // 20 steps the gaps are ten of 25 ms, then 26, 26, 27, 27, 29, 29, 31, 31, 34 ms.
                for (int i = 0; i < dividerValue; i++) {
                    handler.sendEmptyMessageDelayed(message, flag);
                    flag += time;
                    if (i < 0.5 * dividerValue) {
                        flag += 0;
                    } else if (i < 0.6 * dividerValue) {
                        flag += i * 0.1;
                    } else if (i < 0.7 * dividerValue) {
                        flag += i * 0.2;
                    } else if (i < 0.8 * dividerValue) {
                        flag += i * 0.3;
                    } else if (i < 0.9 * dividerValue) {
                        flag += i * 0.4;
                    } else {
                        flag += i * 0.5;
                    }
                }
            }
        }
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        //设置填充样式
        paint.setStyle(Paint.Style.FILL);
        //使用抗锯齿
        paint.setAntiAlias(true);
        //画笔线头的类型
        paint.setStrokeCap(strokeCap);
    }

    /**
     * 计算刻度线、基准线等
     */
    public final void computeTicks() {
        leftTicks = 0;
        rightTicks = 0;
        paint.setColor(baseLineColor);
        paint.setStrokeWidth(baseLineWidth);
        // Most ticks that fit between the centre and each margin, e.g. centerX 300, leftMarginLeft
        // 0 and lineInterval 30 give 10.
        maxLeftTicks = (centerX - leftMarginLeft) / lineInterval;
        maxRightTicks = (width - rightMarginRight - centerX) / lineInterval;
        float left = nowIndex;
        // Runs maxLeftTicks + 1 times and counts a tick only while the next value stays at or
        // above minIndex; once that fails, left stops changing and the count stays fixed. With
        // nowIndex 50, minIndex 0, scaleValue 1 and room for 10 this gives 11 ticks, the outermost
        // 330 px left of centre; nowIndex 3 gives 3 ticks ending at value 0.
        for (int i = 0; i <= maxLeftTicks; i++) {
            if (left - scaleValue >= minIndex) {
                leftTicks = i + 1;
                left -= scaleValue;
            }
        }
        float right = nowIndex;
        // Same counting toward maxIndex on the right.
        for (int i = 0; i <= maxRightTicks; i++) {
            if (right + scaleValue <= maxIndex) {
                rightTicks = i + 1;
                right += scaleValue;
            }
        }
        // The base line spans exactly the counted ticks, ending at the outermost tick on each side
        // rather than at the view edges.
        int startX = centerX - leftTicks * lineInterval;
        int endX = centerX + rightTicks * lineInterval;
        //是否显示基准线
        if (showBaseLine) {
            canvas.drawLine(startX, height - baseLineMarginBottom, endX,
                    height - baseLineMarginBottom, paint);
        } else {
            baseLineWidth = 0;
        }
    }

    /**
     * 绘制刻度线
     */
    public final void drawLines() {
        drawLeftLines();
        drawRightLines();
    }

    /**
     * 绘制基准线左边刻度线
     */
    public final void drawLeftLines() {
        // Two passes over the same x positions, from the leftmost tick up to one interval left of
        // centre: the first counts ticks per weight to size the arrays, the second fills them. The
        // centre gets no tick; that x is left to the pointer.
        int value = centerX - leftTicks * lineInterval;
        int highNum = 0;
        int midNum = 0;
        int lowNum = 0;
        for (int i = 0; i < leftTicks; i++) {
            int k = indexAtX(value);
            // High ticks are multiples of highFrequency, middle ticks other multiples of
            // middleFrequency, and low ticks other multiples of scaleValue, except a low tick
            // exactly at minIndex. Both passes must use the same rule or filling would overrun or
            // underfill an array. With defaults 40 is high, 45 middle and 47 low.
            if (k % highFrequency == 0) {
                highNum++;
            } else if (k % middleFrequency == 0) {
                midNum++;
            } else {
                if (k % scaleValue == 0 && k > minIndex) {
                    lowNum++;
                }
            }
            value += lineInterval;
        }
        // Arrays are reused across frames and reallocated only when a count changes, because
        // drawLines draws the whole array, so its length must equal count * 4.
        if (null == leftHighLines || leftHighLines.length != highNum * 4) {
            leftHighLines = new float[highNum * 4];
        }
        if (null == leftMiddleLines || leftMiddleLines.length != midNum * 4) {
            leftMiddleLines = new float[midNum * 4];
        }
        if (null == leftLowLines || leftLowLines.length != lowNum * 4) {
            leftLowLines = new float[lowNum * 4];
        }

        value = centerX - leftTicks * lineInterval;

        // Insets from computePosition shorten ticks at the base line end or the pointer end. With
        // defaults (scalePosition 2, height 300, baseLineMarginBottom 50, baseLineWidth 5) a high
        // tick runs from y 245 up to 60 and a low tick from 245 up to 100.
        int highBottomInset = computePosition(false, highPointerMargin);
        int middleBottomInset = computePosition(false, middlePointerMargin);
        int lowBottomInset = computePosition(false, lowPointerMargin);
        int highTopInset = computePosition(true, highPointerMargin);
        int middleTopInset = computePosition(true, middlePointerMargin);
        int lowTopInset = computePosition(true, lowPointerMargin);
        float highBottomY = height - baseLineMarginBottom - baseLineWidth - highBottomInset;
        float highTopY = pointerMarginTop + highTopInset;
        float middleBottomY = height - baseLineMarginBottom - baseLineWidth - middleBottomInset;
        float middleTopY = pointerMarginTop + middleTopInset;
        float lowBottomY = height - baseLineMarginBottom - baseLineWidth - lowBottomInset;
        float lowTopY = pointerMarginTop + lowTopInset;
        int highIndex = 0, middleIndex = 0, lowIndex = 0;
        for (int i = 0; i < leftTicks; i++) {
            int k = indexAtX(value);
            if (k % highFrequency == 0) {
                // Writes x, bottom y, x, top y: one vertical segment per tick.
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.leftHighLines[highIndex] = value;
                    } else if (j == 1) {
                        this.leftHighLines[highIndex] = highBottomY;
                    } else {
                        this.leftHighLines[highIndex] = highTopY;
                    }
                    highIndex++;
                }
            } else if (k % middleFrequency == 0) {
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.leftMiddleLines[middleIndex] = value;
                    } else if (j == 1) {
                        this.leftMiddleLines[middleIndex] = middleBottomY;
                    } else {
                        this.leftMiddleLines[middleIndex] = middleTopY;
                    }
                    middleIndex++;
                }
            } else if (k % scaleValue == 0 && k > minIndex) {
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.leftLowLines[lowIndex] = value;
                    } else if (j == 1) {
                        this.leftLowLines[lowIndex] = lowBottomY;
                    } else {
                        this.leftLowLines[lowIndex] = lowTopY;
                    }
                    lowIndex++;
                }
            }
            value += lineInterval;
        }
        // Low, middle, then high are drawn, so heavier ticks paint over lighter ones at shared
        // pixels.
        paint.setColor(lowScaleColor);
        paint.setStrokeWidth(lowScaleWidth);
        canvas.drawLines(this.leftLowLines, paint);
        paint.setColor(middleScaleColor);
        paint.setStrokeWidth(middleScaleWidth);
        canvas.drawLines(this.leftMiddleLines, paint);
        paint.setColor(highScaleColor);
        paint.setStrokeWidth(highScaleWidth);
        canvas.drawLines(this.leftHighLines, paint);
    }

    /**
     * 绘制基准线右边刻度绘线
     */
    public final void drawRightLines() {
        // Mirror of drawLeftLines, walking from the rightmost tick back toward the centre; the
        // low-tick exclusion is a tick exactly at maxIndex.
        int value = centerX + rightTicks * lineInterval;
        int highNum = 0;
        int midNum = 0;
        int lowNum = 0;
        for (int i = 0; i < rightTicks; i++) {
            int k = indexAtX(value);
            if (k % highFrequency == 0) {
                highNum++;
            } else if (k % middleFrequency == 0) {
                midNum++;
            } else {
                if (k % scaleValue == 0 && k < maxIndex) {
                    lowNum++;
                }
            }
            value -= lineInterval;
        }
        if (null == rightHighLines || rightHighLines.length != highNum * 4) {
            rightHighLines = new float[highNum * 4];
        }
        if (null == rightMiddleLines || rightMiddleLines.length != midNum * 4) {
            rightMiddleLines = new float[midNum * 4];
        }
        if (null == rightLowLines || rightLowLines.length != lowNum * 4) {
            rightLowLines = new float[lowNum * 4];
        }

        value = centerX + rightTicks * lineInterval;

        int highBottomInset = computePosition(false, highPointerMargin);
        int middleBottomInset = computePosition(false, middlePointerMargin);
        int lowBottomInset = computePosition(false, lowPointerMargin);
        int highTopInset = computePosition(true, highPointerMargin);
        int middleTopInset = computePosition(true, middlePointerMargin);
        int lowTopInset = computePosition(true, lowPointerMargin);
        float highBottomY = height - baseLineMarginBottom - baseLineWidth - highBottomInset;
        float highTopY = pointerMarginTop + highTopInset;
        float middleBottomY = height - baseLineMarginBottom - baseLineWidth - middleBottomInset;
        float middleTopY = pointerMarginTop + middleTopInset;
        float lowBottomY = height - baseLineMarginBottom - baseLineWidth - lowBottomInset;
        float lowTopY = pointerMarginTop + lowTopInset;

        int highIndex = 0, middleIndex = 0, lowIndex = 0;
        for (int i = 0; i < rightTicks; i++) {
            int k = indexAtX(value);
            if (k % highFrequency == 0) {
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.rightHighLines[highIndex] = value;
                    } else if (j == 1) {
                        this.rightHighLines[highIndex] = highBottomY;
                    } else {
                        this.rightHighLines[highIndex] = highTopY;
                    }
                    highIndex++;
                }
            } else if (k % middleFrequency == 0) {
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.rightMiddleLines[middleIndex] = value;
                    } else if (j == 1) {
                        this.rightMiddleLines[middleIndex] = middleBottomY;
                    } else {
                        this.rightMiddleLines[middleIndex] = middleTopY;
                    }
                    middleIndex++;
                }
            } else if (k % scaleValue == 0 && k < maxIndex) {
                for (int j = 0; j < 4; j++) {
                    if (j % 2 == 0) {
                        this.rightLowLines[lowIndex] = value;
                    } else if (j == 1) {
                        this.rightLowLines[lowIndex] = lowBottomY;
                    } else {
                        this.rightLowLines[lowIndex] = lowTopY;
                    }
                    lowIndex++;
                }
            }
            value -= lineInterval;
        }
        paint.setColor(lowScaleColor);
        paint.setStrokeWidth(lowScaleWidth);
        canvas.drawLines(this.rightLowLines, paint);
        paint.setColor(middleScaleColor);
        paint.setStrokeWidth(middleScaleWidth);
        canvas.drawLines(this.rightMiddleLines, paint);
        paint.setColor(highScaleColor);
        paint.setStrokeWidth(highScaleWidth);
        canvas.drawLines(this.rightHighLines, paint);
    }

    /**
     * 绘制刻度
     */
    public final void drawScale() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(numColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // textH is the text baseline y: fontMarginTop from the top when fontTop is set, otherwise
        // fontMarginBottom above the bottom edge.
        float textH = height - fontMarginBottom;
        if (fontTop) {
            textH = fontMarginTop;
        }
        // Label x values come from the arrays drawLines filled in this frame, so this must run
        // after drawLines; the centre has no array entry and gets its own call.
        drawLeftLabels(textH);
        drawRightLabels(textH);
        drawCenterLabel(textH);
        // Reports the scaled value, e.g. nowIndex 55 with scaleRatio 10 gives 5.5.
        if (null != scaleChangeListener) {
            scaleChangeListener.onScaleChanged(nowIndex / scaleRatio);
        }
    }

    /**
     * 绘制指针
     */
    public final void drawPointer() {
        paint.setColor(pointerColor);
        paint.setStrokeWidth(pointerWidth);
        // The line's top is pointerMarginTop, lowered by pointerHeadSize when a head is drawn so
        // the line meets the head's base. Top protrusion subtracts pointerMarginTop, pulling the
        // top up to 0 or to pointerHeadSize. The bottom stops baseLineWidth above the base line's
        // y, or baseLineMarginBottom lower with bottom protrusion.
        float top;
        if (showPointerHead) {
            top = pointerMarginTop + pointerHeadSize;
        } else {
            top = pointerMarginTop;
        }
        if (pointerTopProtruding) {
            top -= pointerMarginTop;
        }
        float bottom = height - baseLineWidth - baseLineMarginBottom;
        if (pointerBottomProtruding) {
            bottom += baseLineMarginBottom;
        }
        // pointerPath is reused; reset clears the previous frame's triangle.
        pointerPath.reset();
        // With pointerTop the head is a filled triangle, apex at pointerMarginTop, pointerHeadSize
        // wide at a base pointerHeadSize lower. Otherwise the line is raised by pointerHeadSize
        // and the triangle sits at the bottom, apex at bottom with its base pointerHeadSize above.
        if (pointerTop) {
            canvas.drawLine(centerX, bottom, centerX, top, paint);
            if (showPointerHead) {
                pointerPath.moveTo(centerX, pointerMarginTop);
                pointerPath.lineTo(centerX - pointerHeadSize / 2, pointerMarginTop + pointerHeadSize);
                pointerPath.lineTo(centerX + pointerHeadSize / 2, pointerMarginTop + pointerHeadSize);
                pointerPath.close();
                canvas.drawPath(pointerPath, paint);
            }
        } else {
            canvas.drawLine(centerX, bottom - pointerHeadSize, centerX, top - pointerHeadSize, paint);
            if (showPointerHead) {
                pointerPath.moveTo(centerX, bottom);
                pointerPath.lineTo(centerX - pointerHeadSize / 2, bottom - pointerHeadSize);
                pointerPath.lineTo(centerX + pointerHeadSize / 2, bottom - pointerHeadSize);
                pointerPath.close();
                canvas.drawPath(pointerPath, paint);
            }
        }
    }

    /**
     * 刻度后退
     */
    public void stepBackward() {
        // One fling step; clampNowIndex redraws and, at either bound, cancels the remaining steps.
        nowIndex -= scaleValue;
        clampNowIndex();
    }

    /**
     * 刻度前进
     */
    public void stepForward() {
        // Forward counterpart of stepBackward.
        nowIndex += scaleValue;
        clampNowIndex();
    }

    /**
     * 绘制基准线左边文字标签
     */
    public final void drawLeftLabels(float textH) {
        // Every fourth entry is a tick's x; the label value is recomputed from that x with
        // indexAtX. With showPeripheryUnselect off, the paint keeps the numColor set in drawScale.
        for (int i = 0; i < this.leftHighLines.length; i++) {
            if (i % 4 == 0) {
                int index = indexAtX((int) this.leftHighLines[i]);
                float lineX = this.leftHighLines[i];
                setLabelColor(false);
                this.canvas.drawText(formatIndex(index), lineX, textH, paint);
            }
        }
    }

    /**
     * 绘制基准线右边文字标签
     */
    public final void drawRightLabels(float textH) {
        // Same as drawLeftLabels over the right high ticks.
        for (int i = 0; i < this.rightHighLines.length; i++) {
            if (i % 4 == 0) {
                int index = indexAtX((int) this.rightHighLines[i]);
                float lineX = this.rightHighLines[i];
                setLabelColor(false);
                this.canvas.drawText(formatIndex(index), lineX, textH, paint);
            }
        }
    }

    /**
     * 绘制基准线上文字标签
     */
    public final void drawCenterLabel(float textH) {
        // Drawn only when the current value is itself a high-tick multiple; with
        // showPeripheryUnselect it uses numColor while side labels use unselectedNumColor.
        if (nowIndex % highFrequency == 0) {
            setLabelColor(true);
            this.canvas.drawText(formatIndex(nowIndex), centerX, textH, paint);
        }
    }

    /**
     * 将当前刻度限制在最小与最大刻度之间，并重绘
     */
    public final void clampNowIndex() {
        // Out-of-range values are pinned to the bound, and message 3 removes pending fling steps,
        // so a fling that reaches 100 with maxIndex 100 stops there.
        if (nowIndex < minIndex) {
            nowIndex = minIndex;
            handler.sendEmptyMessage(3);
            invalidate();
        } else if (nowIndex > maxIndex) {
            nowIndex = maxIndex;
            handler.sendEmptyMessage(3);
            invalidate();
        } else {
            // Only an in-range change records the finger position. The reverse-drag checks in
            // onTouchEvent compare against this recorded position.
            invalidate();
            lastTouchX = moveX;
        }
    }

    /**
     * 得到X坐标的刻度值
     */
    public final int indexAtX(int value) {
        // Integer division drops partial intervals. With centerX 300, lineInterval 30, nowIndex 50
        // and scaleValue 1, x 240 gives 48, x 250 gives 49 and x 330 gives 51.
        if (value < centerX) {
            return nowIndex - ((centerX - value) / lineInterval) * scaleValue;
        } else {
            return nowIndex + ((value - centerX) / lineInterval) * scaleValue;
        }
    }

    /**
     * 格式化刻度值
     */
    public final String formatIndex(int index) {
        // Divides by scaleRatio and truncates toward zero, so with ratio 10 the index 45 shows as
        // 4; a ratio of exactly 1 skips the division.
        if (scaleRatio == 1) {
            return String.valueOf(index);
        }
        return String.valueOf((int) (index / scaleRatio));
    }

    /**
     * 设置标签色值
     */
    public final void setLabelColor(boolean isNow) {
        // Without showPeripheryUnselect the paint colour is left unchanged, so every label keeps
        // numColor.
        if (showPeripheryUnselect) {
            int color = isNow ? numColor : unselectedNumColor;
            paint.setColor(color);
        }
    }

    /**
     * 设置刻度线显示位置
     */
    public final int computePosition(boolean casd, int position) {
        // Returns the inset for one tick end: casd true asks for the top (pointer) end, false for
        // the base line end. scalePosition 0 insets only the bottom end, 1 both ends, any other
        // value only the top; margin 50 with scalePosition 2 gives 50 for the top and 0 for the
        // bottom.
        int p = 0;
        switch (scalePosition) {
            case 0:
                if (casd) {
                    p = 0;
                } else {
                    p = position;
                }
                break;
            case 1:
                p = position;
                break;
            default:
                if (casd) {
                    p = position;
                } else {
                    p = 0;
                }
                break;
        }
        return p;
    }

    /**
     * now is nowIndex divided by scaleRatio.
     */
    public interface OnScaleChangeListener {
        void onScaleChanged(double now);
    }

    public void setOnScaleChangeListener(OnScaleChangeListener scaleChangeListener) {
        this.scaleChangeListener = scaleChangeListener;
    }

    /**
     * The setters take displayed values and multiply by scaleRatio with truncation (2.34 with
     * ratio 10 gives 23). setMinIndex and setMaxIndex neither clamp nor redraw, so set the range
     * before setNowIndex, which clamps against the current range.
     */
    public void setMinIndex(double minValue) {
        this.minIndex = (int) (minValue * scaleRatio);
    }

    public void setMaxIndex(double maxValue) {
        this.maxIndex = (int) (maxValue * scaleRatio);
    }

    /**
     * Clamps and redraws; when in range clampNowIndex also copies moveX into lastTouchX.
     */
    public void setNowIndex(double nowValue) {
        this.nowIndex = (int) (nowValue * scaleRatio);
        clampNowIndex();
    }
}
