/*
 * Draws a horizontal bar with one dot per reward level, a label on the left and a status text
 * under each dot. The width is split into rewards.size() + 2 equal steps: the first step holds the
 * label, the bar runs from the end of that step to one step before the right edge, and reward i's
 * dot is centred at (i + 2) steps. setProgress turns a count into progressEndX and a list of
 * filled dots. onDraw then paints the background, the dots and texts, the label, and finally the
 * progress on top. Nothing is drawn while rewards is null.
 */
package com.lanmetro.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.DensityUtils;
import com.lanmetro.simple.bean.response.TurntableGameCfgResponse;

import java.util.ArrayList;
import java.util.List;

public class TurntableProgressBar extends View {

    public final int barHeight = DensityUtils.dp2px(7.0f);//进度条高度
    public final int cornerRadius = DensityUtils.dp2px(0);//进度条边角半径
    public final int dotRadius = DensityUtils.dp2px(6);//进度点半径
    public final int textSize = DensityUtils.sp2px(10);//进度下面文字大小
    public int textColor = Color.WHITE;//进度下面文字颜色
    public final int textMargin = DensityUtils.dp2px(5);//进度条Y轴偏移
    public final int barColor = Color.parseColor("#8153DF");//管道颜色
    public final int progressColor = Color.parseColor("#E85135");//进度颜色
    /**
     * Read in list order; setProgress caps progress at the last entry's count and measures each
     * segment from the previous entry's count.
     */
    public List<TurntableGameCfgResponse.RewardsBean> rewards;//奖励档位列表
    public Paint backgroundPaint;
    public Paint textPaint;
    public Paint progressPaint;
    /**
     * Width of one step, set by onMeasure and zero before the first measure.
     */
    public int stepWidth;
    public float progressEndX;
    public Rect textBounds;
    public int viewWidth;
    public List<Point> dotPoints;//点集合
    /**
     * Draws left to use, read only by the status texts; setAmount does not redraw, so a change
     * shows at the next draw.
     */
    public int amount;
    /**
     * Raw value as last set, kept so onMeasure can lay it out again; the cap applies only to the
     * drawn position.
     */
    public int progress;

    public TurntableProgressBar(Context context) {
        this(context, null);
    }

    public TurntableProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        dotPoints = new ArrayList<>();
        textBounds = new Rect();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(barColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
    }
    @Override
    public synchronized void onDraw(Canvas canvas) {
        if(rewards==null){
            return;
        }
        // 绘制进度条背景
        drawBackground(canvas);

        // 绘制 奖励
        drawRewards(canvas);

        // 绘制可用抽奖次数
        drawAmountLabel(canvas);

        // 绘制当前进度
        drawProgress(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算每一段的宽度
        viewWidth=MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 600 with 4 rewards gives 100 px steps: label in 0-100, bar from
        // 100 to 500, dots at 200, 300, 400 and 500.
        stepWidth = viewWidth / ((rewards==null?3:rewards.size()) + 2);
        // Progress set before this measure is laid out again at the new step width.
        setProgress(progress);

        // 获取宽度模式和高度模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        textPaint.getTextBounds("1", 0, 1, textBounds);
        // The view sizes itself only when no exact height is given: one dot diameter, plus the
        // margin, plus the height of a digit at the paint's current text size.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                heightSize =  dotRadius * 2 + textMargin+textBounds.height();
                break;
        }
        setMeasuredDimension(viewWidth, heightSize);
    }

    public final void drawBackground(Canvas canvas) {
        // The bar is centred on y = dotRadius, the dots' centre line, with barHeight halved in
        // integer arithmetic.
        RectF rect = new RectF(stepWidth, dotRadius -barHeight /2, viewWidth -stepWidth, (float) (dotRadius -barHeight /2+ barHeight));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
    }

    public void setAmount(int amount){
        this.amount=amount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (rewards == null || rewards.size() == 0) {
            return;
        }
        // Only the local copy is capped, so progress past the last level draws as full while the
        // field keeps the raw value.
        if (progress > rewards.get(rewards.size()-1).getCount()) {
            progress = rewards.get(rewards.size()-1).getCount();
        }

        // 更新进度条终点 X 坐标及上面的点
        dotPoints.clear();
        int position=0;
        int countStart=progress;
        int progressInSegment=progress;
        // Finds the first level not yet passed. Its index goes into position and its length, the
        // count minus the previous count, into countStart. progressInSegment holds the progress
        // past the level before it, or the whole progress for the first level.
        for (int i = 0; i < rewards.size(); i++) {
            int countEnd = rewards.get(i).getCount();
            if (progress > countEnd) {
                progressInSegment = progress - countEnd;
            } else {
                if (i!=0){
                    countEnd -= rewards.get(i - 1).getCount();
                }
                position=i;
                countStart = countEnd;
                break;
            }
        }
        // Usable pixels in the segment: a full step less one dot diameter between two dots, or
        // less one radius for the first segment, whose left end is the bar start.
        int pxPerUnitWidth = stepWidth - (position!=0?dotRadius*2:dotRadius);
        float currentWidth=0;
        if(countStart!=progressInSegment){
            float per=countStart;
            // The end is measured back from the left edge of the target dot by the count still
            // missing. With counts 5, 10, 20, stepWidth 100, dotRadius 6 and progress 7: position
            // 1, segment 5, 2 into it, 88 px, so 294 - 3 * 17.6 = 241.2, two fifths of the way
            // from 206 to 294. Progress 0 gives 194 - 5 * 18.8 = 100, the bar start.
            float leftWight=stepWidth*(position+2.0f)-dotRadius;
            float impactWight=(per-progressInSegment)*(pxPerUnitWidth/per);
            currentWidth=leftWight-impactWight;
        }else {
            // Progress exactly on a level puts the end at that dot's centre; for example, progress
            // 10 gives 300 with the counts above.
            currentWidth=stepWidth*(position+2.0f);
        }
        progressEndX = (int) (currentWidth);
        for (int i = 0; i < rewards.size(); i++) {
            // Every level reached, including one hit exactly, gets a filled dot.
            if(progress>= Integer.valueOf(rewards.get(i).getCount())){
                Point point=new Point(stepWidth*(i+2),dotRadius);
                dotPoints.add(point);
            }
        }
        // postInvalidate only schedules a redraw and can be called off the UI thread.
        postInvalidate();
    }

    public final void drawProgress(Canvas canvas) {
        // Drawn after the background dots, so the filled dots and the bar cover them.
        RectF progressRect = new RectF(stepWidth, dotRadius - barHeight / 2, progressEndX, (float) (dotRadius - barHeight / 2 + barHeight));
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

        // 绘制终点及之前的点
        for (Point point : dotPoints) {
            canvas.drawCircle(point.x, point.y, dotRadius, progressPaint);
        }
    }

    public final void drawAmountLabel(Canvas canvas) {
        // Sets 12 sp on the shared text paint; drawRewards sets its own size back each time it
        // runs.
        textPaint.setTextSize(DensityUtils.sp2px(12));
        String top="抽奖次数";
        float oneLoadWidthTop = textPaint.measureText(top);
        Paint.FontMetrics oneMetricsTop = textPaint.getFontMetrics();
        float baselineOne = getTextBaseline(textPaint);
        // The text's right edge sits textMargin before the bar start, and adding dotRadius centres
        // it on the bar's line.
        canvas.drawText(top,stepWidth-oneLoadWidthTop-textMargin,(int)(baselineOne+dotRadius),textPaint);
    }

    public void drawRewards(Canvas canvas) {
        // 绘制进度点及下方文字
        textPaint.setTextSize(textSize);
        for (int i = 0; i < rewards.size(); i++) {
            float centerX = (i + 2) * stepWidth;
            canvas.drawCircle(centerX, dotRadius, dotRadius, backgroundPaint);
            String bottom=getRewardStatus(i,rewards.get(i).getCount());
            float textWidth = textPaint.measureText(bottom);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The text's vertical middle sits a quarter of the font height below the dot and
            // margin, since getTextBaseline converts that middle into a baseline.
            int baseline = (int) ((fontMetrics.bottom-fontMetrics.top)/4 + getTextBaseline(textPaint) + dotRadius * 2 + textMargin);
            float textX = centerX - textWidth / 2;
            canvas.drawText(bottom, textX, baseline, textPaint);
        }
    }

    /**
     * Returns the offset from a line to the baseline that centres text on it; with ascent -9 and
     * descent 3 it returns 12 / 2 - 3 = 3.
     */
    public static float getTextBaseline(Paint mPaint) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float mDescent = fontMetrics.descent;
        float mAscent = fontMetrics.ascent;
        return (mDescent - mAscent) / 2 - mDescent;
    }

    /**
     * Here rewards is the level's count. Claimed levels, stored per index in AppPrefs, show 已领取.
     * Otherwise, amount 0 shows the whole count, and 0 < amount < count shows the rest: count 10
     * with amount 3 gives 再抽7次. Any other amount, including one at or over the count, gives 去领取.
     */
    public final String getRewardStatus(final int i,int rewards) {
        //根据领取状态返回显示的文字
        String text="去领取";
        if (AppPrefs.isRewardClaimed(i)) {
            text="已领取";
        } else {
            if(amount==0){
                text="再抽"+rewards+"次";
            } else if(amount>0&&amount<rewards){
                text="再抽"+(rewards-amount)+"次";
            } else{
                text="去领取";
            }
        }
        return text;
    }
}
