/*
 * Draws a vertical ruler whose ticks scroll past a fixed horizontal indicator at mid-height, with
 * a marker box showing the picked value to one decimal plus unit. onMeasure fixes all geometry
 * once; touches move scrollOffset, where ticks are drawn, and offsetY, which computeValue reads,
 * by the same amount. computeValue derives currentValue and queues a message that hands the
 * rounded value to the listener. After release a fling repeats small posted steps, and clampScroll
 * snaps both offsets back into range. minValue and maxValue must be set before the first measure,
 * as the scroll bounds are computed only then.
 */
package com.example.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.libmarketui.R;
import com.lanmetro.simple.OnValueChangeListener;

import java.math.BigDecimal;

public class VerticalScaleView extends View {
    public Paint paint;
    public Context context;
    public int viewWidth, viewHeight;
    public float velocity;
    public float currentValue;
    /**
     * Divides the squared speed in each fling step, so a larger value shortens the glide.
     */
    public float friction = 1000000f;
    public String description = "身高";
    public float lastTouchY;
    public VelocityTracker velocityTracker;
    public boolean flinging;
    public int scaleX;
    public int maxValue;
    public int minValue;
    public int majorTickLength;
    public int mediumTickLength;
    public int minorTickLength;
    /**
     * Horizontal gap in pixels between the ruler edge at scaleX and the marker box.
     */
    public int pointerOffset = 20;
    public String unit="cm";
    public int unitPadding;
    public int tickSpacing;
    public int halfSpacing;
    /**
     * Value reported while offsetY equals originY; computeValue subtracts the dragged distance, in
     * value units, from it.
     */
    public float baseValue;
//    偏移
    public float offsetY;
//    基础位置
    public float originY;
    /**
     * Screen y of minValue's major tick; tick i is drawn (i - minValue) * tickSpacing above it, so
     * larger values sit higher.
     */
    public float scrollOffset;
    /**
     * Bounds for offsetY, centred on mid-height and one full ruler length apart.
     */
    public int minScrollY;
    public int maxScrollY;
    public boolean measured;
    public OnValueChangeListener valueChangeListener;
    /**
     * Built without a Looper argument, so it runs on the thread that creates the view; each
     * message reads currentValue at delivery, not at sending, and rounds it to one decimal, e.g.
     * 172.35 gives round(1723.5) = 1724, then 172.4.
     */
    public Handler handler= new Handler(){
        public void handleMessage(Message msg) {
            if (null!=valueChangeListener) {
                float f = (float)Math.round(currentValue * 10) / 10;
                valueChangeListener.onValueChange(f);
            }
        };
    };
    public VerticalScaleView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }
    public VerticalScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public VerticalScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制刻度和标记
        for (int i = minValue; i <= maxValue; i++) {
            // After rotate(90) the text's x runs along screen y and its negative y along screen x,
            // so each label is written sideways, centred on its tick and left of the major tick's
            // inner end; rotate(-90) restores the canvas before the lines.
            canvas.rotate(90);
            Rect bounds = new Rect();
            // 主刻度
            String text = String.valueOf(i);
            paint.setColor(getResources().getColor(R.color.black));
            paint.setTextSize(40);
            paint.getTextBounds(text, 0, text.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();
            canvas.drawText(text, scrollOffset-(i-minValue)*tickSpacing-textWidth/2-2, -(scaleX - majorTickLength-textHeight  -minorTickLength/2), paint);
            canvas.rotate(-90);
            paint.setStrokeWidth(4);
            canvas.drawLine(scaleX, scrollOffset-(i-minValue)*tickSpacing, scaleX - majorTickLength, scrollOffset-(i-minValue)*tickSpacing, paint);
            // Medium and minor ticks between i-1 and i hang below i's major tick, so minValue has
            // none beneath it.
            if(i!=minValue){
                paint.setStrokeWidth(2);
                canvas.drawLine(scaleX,  scrollOffset-(i-minValue)*tickSpacing+tickSpacing/2, scaleX - mediumTickLength,  scrollOffset-(i-minValue)*tickSpacing+tickSpacing/2, paint);
                float baseY =  scrollOffset-(i-minValue)*tickSpacing;
                // Minor ticks step unitPadding+2 pixels: with unitPadding 20 they fall at 22, 44 …
                // 198 below the major tick, and the fifth at 110 would overlap the medium tick at
                // 111.
                for (int j=1;j<10;j++){
//                    第5格已画中刻度，跳过
                    if (j==5) continue;
                    canvas.drawLine(scaleX,baseY+(unitPadding+2)*j, scaleX-minorTickLength, baseY+(unitPadding+2)*j, paint);
                }
            }
        }
        // 绘制刻度轴线和中心指示线
        paint.setStrokeWidth(6);
        paint.setColor(getResources().getColor(R.color.gray));
        // The axis spans from 2 pixels below minValue's tick to 2 pixels above maxValue's tick.
        canvas.drawLine(scaleX+3, scrollOffset+2, scaleX+3, scrollOffset -(maxValue-minValue)* tickSpacing -2, paint);
        paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        canvas.drawLine(0,viewHeight/2, scaleX,viewHeight/2, paint);
        // 绘制尖三角形和标记矩形
        paint.setStyle(Paint.Style.FILL);
        RectF rect  = new RectF();
        // The box runs from scaleX+pointerOffset to the right edge, halfSpacing tall and centred
        // on the indicator; the triangle's tip sits 8 pixels left of the box.
        rect.left =  scaleX +pointerOffset;
        rect.top = (viewHeight / 2) - (halfSpacing / 2);
        rect.right = viewWidth;
        rect.bottom = (viewHeight / 2) + (halfSpacing / 2);
        canvas.drawRoundRect(rect, 10, 10, paint);
        Path path = new Path();
        path.moveTo( scaleX+pointerOffset, viewHeight / 2-unitPadding);
        path.lineTo( scaleX+pointerOffset-8, viewHeight / 2);
        path.lineTo( scaleX +pointerOffset, viewHeight / 2 +unitPadding);
        path.close();
        canvas.drawPath(path, paint);

        paint.setColor(getResources().getColor(R.color.black));
        Rect descriptionBounds = new Rect();
        paint.getTextBounds(description, 0, description.length(), descriptionBounds);
        int descriptionWidth = descriptionBounds.width();
        // Description and value are both centred on x = viewWidth - lineWidth/2; the description's
        // baseline is 10 pixels above the box.
        int lineWidth=viewWidth- scaleX -20;
        canvas.drawText(description,viewWidth-lineWidth/2-descriptionWidth/2, (viewHeight / 2)-halfSpacing/2-10, paint);

        // 绘制标记数值文字
        paint.setColor(getResources().getColor(R.color.white));
        String valueText = String.valueOf((float)Math.round(currentValue * 10) / 10)+unit;
        Rect valueBounds = new Rect();
        paint.getTextBounds(valueText, 0, valueText.length(), valueBounds);
        int valueWidth = valueBounds.width();
        int valueHeight = valueBounds.height();
        // Text size 40 from the tick loop carries over; a baseline at mid-height plus half the
        // text height centres the value in the box.
        canvas.drawText(valueText, viewWidth-lineWidth/2-valueWidth/2, (viewHeight / 2)+valueHeight/2, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry is set on the first measure only; later size changes leave every derived value
        // as it was.
        if (!measured) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            // The ruler's right edge sits at two-thirds of the width, and ticks extend leftwards
            // from it.
            scaleX = (viewWidth * 2) / 3;
            // 刻度线长度
            majorTickLength = viewWidth / 5;
            mediumTickLength =viewWidth / 6;
            minorTickLength =majorTickLength/2 ;
            // A height of 1600 gives unitPadding 20, tickSpacing 222 and halfSpacing 111; below
            // 640, unitPadding stays at 8 and tickSpacing is 102.
            unitPadding =viewHeight /80 >8?viewHeight /80:8;
            tickSpacing =unitPadding*10+4+9+9;
            halfSpacing =tickSpacing/2;
            // With minValue 100, maxValue 200 and height 1600 the bounds are -10300 and 11900,
            // offsetY and originY start at 800, and scrollOffset 11900 puts value 150's tick on
            // the indicator.
            minScrollY = viewHeight /2-(maxValue-minValue)*tickSpacing/2;
            maxScrollY = viewHeight /2+(maxValue-minValue)*tickSpacing/2;
            offsetY = (minScrollY + maxScrollY) / 2;
            originY=offsetY;
            scrollOffset = maxScrollY;
            measured =true;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = touchY;
                // Clearing flinging ends a running fling at its next step.
                flinging = false;
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                // The delta keeps fractions of a pixel, so slow drags still move the scale.
                float deltaY = lastTouchY - touchY;
                // deltaY is positive when the finger moves up; subtracting it lifts the ticks, so
                // the value under the indicator falls.
                scrollOffset -= deltaY;
                offsetY -= deltaY;
                computeValue();
                invalidate();
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_UP:
                // The offsets are clamped before the release speed is read in pixels per second;
                // only a speed above the platform's minimum fling speed starts a glide.
                clampScroll();
                velocityTracker.computeCurrentVelocity(1000);
                velocity = velocityTracker.getYVelocity();
                if (Math.abs(velocity) > ViewConfiguration.get(context).getScaledMinimumFlingVelocity()) {
                    flinging = true;
                    startFling();
                } else {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what lets the later MOVE and UP events
        // arrive.
        return true;
    }
    public void setDescription(String description){
        this.description = description;
    }

    public void setOnValueChangeListener(OnValueChangeListener valueChangeListener){
        this.valueChangeListener=valueChangeListener;
    }
    public void setUnit(String unit){
        this.unit=unit;
    }
    private void clampScroll() {
        // Below the lower bound scrollOffset becomes mid-height, putting minValue's tick on the
        // indicator; above the upper bound it becomes maxScrollY + (maxScrollY - minScrollY)/2,
        // putting maxValue's tick there, e.g. 23000 in the 100..200 example.
        if (offsetY < minScrollY) {
            offsetY = minScrollY;
            scrollOffset = maxScrollY+(minScrollY-maxScrollY)/2;
            postInvalidate();
        } else if (offsetY > maxScrollY) {
            offsetY = maxScrollY;
            scrollOffset =offsetY-(minScrollY-maxScrollY)/2;
            postInvalidate();
        }
    }

    private void startFling() {
        // From 1000 px/s the speed runs 950, 900 … 0 over 20 steps, moving about 6.2 pixels in
        // all; each step also recomputes the value and clamps.
        post(new Runnable() {
            @Override
            public void run() {
                // Every step is posted to the UI thread; each step moves v²/friction pixels and
                // slows the speed by 50 until it changes sign.
                float deltaT = 0;
                if (velocity > 0 && flinging) {
                    velocity -= 50;
                    scrollOffset += velocity * velocity / friction;
                    offsetY +=  velocity * velocity / friction;
                    deltaT = velocity;
                } else if (velocity < 0 && flinging) {
                    velocity += 50;
                    scrollOffset -= velocity * velocity / friction;
                    offsetY -= velocity * velocity / friction;
                    deltaT = -velocity;
                }
                computeValue();
                clampScroll();
                postInvalidate();
                // The step where speed reaches or crosses zero gives deltaT 0 and ends the loop.
                if (flinging && deltaT > 0) {
                    post(this);
                } else {
                    flinging = false;
                }
            }
        });
    }

    private void computeValue() {
        // Positive deltaT means the ruler moved up, so the value drops below baseValue.
        float deltaT= originY - offsetY;
        int deltaTick= (int)(deltaT / tickSpacing);
        double deltaSmallTick= deltaT % tickSpacing / (unitPadding+2);
        // Whole ticks are truncated and the rest rounded half-up in minor steps: deltaT 500,
        // tickSpacing 222 and unitPadding 20 give 2 and 56/22 ≈ 2.55 → 3, so 2.3; Java's % keeps
        // the sign, so -500 gives -2.3.
        float deltaValue= deltaTick +new BigDecimal(deltaSmallTick).setScale(0, BigDecimal.ROUND_HALF_UP).intValue()*0.1f;
        // The result is held within minValue..maxValue.
        if (baseValue-deltaValue>maxValue){
            currentValue =maxValue;
        }else if (baseValue -deltaValue <minValue){
            currentValue =minValue;
        }else{
            currentValue= baseValue -deltaValue;
        }
        // One message per call, so a drag queues many deliveries.
        handler.sendEmptyMessage(0);

    }
    private void initPaint() {
        // One Paint serves all drawing, so onDraw sets its properties before each part.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

}
