// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// a view that keeps the chart's settings and data and
// draws the line through its points with the x labels under them, or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Only the line and the x labels are drawn in this stub; borders, grid background, drag, scale,
 * touch, legend, description and both y axes are stored but change nothing, unlike MPAndroidChart,
 * which draws axes, grid, legend and description and handles touch gestures.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private ChartData<? extends ILineDataSet> data;
    private Description description;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD51;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private boolean touchEnabled;
    private float scaleX = 1f;
    private int animationMillis;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public ChartData<? extends ILineDataSet> getData() {
        return data;
    }

    public void setData(ChartData<? extends ILineDataSet> data) {
        this.data = data;
    }

    /** Zooms by the given factors about (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only scaleX is kept, replacing any earlier zoom, while scaleY and the point are ignored;
        // MPAndroidChart instead scales the current view about (x, y).
        this.scaleX = scaleX;
    }

    /** Animates the x axis over the given time. */
    public void animateX(int durationMillis) {
        // Only the duration is stored and nothing animates here, unlike MPAndroidChart.
        animationMillis = durationMillis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float labelHeight = paint.getTextSize() * 2;
        for (ILineDataSet series : data.getDataSets()) {
            List<Entry> entries = series.getEntries();
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (Entry entry : entries) {
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
            }
            float range = max > min ? max - min : 1f;
            float step = getWidth() * scaleX / Math.max(1, entries.size());
            float plotHeight = getHeight() - 2 * labelHeight;
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = step * (entries.get(i).getX() + 0.5f);
                float y = labelHeight + plotHeight * (max - entries.get(i).getY()) / range;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (xAxis.getValueFormatter() != null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entries.get(i).getX()), x, getHeight() - labelHeight / 2, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(series.getColor());
            paint.setStrokeWidth(series.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
