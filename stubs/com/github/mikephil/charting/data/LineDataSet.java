// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: one line's points and the style it is given.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.lanmetro.simple.LineSeries;

import java.util.List;

public class LineDataSet implements LineSeries {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private float lineWidth = 1f;
    private int color = 0xFF8CEAFF;
    private float circleRadius;
    private boolean drawCircleHole;
    private int circleColor;
    private int highLightColor;
    private float dashLength;
    private float dashSpace;
    private float dashPhase;
    private boolean drawHorizontalHighlight = true;
    private boolean drawFilled;
    private int valueTextColor;
    private float valueTextSize;
    private Mode mode = Mode.LINEAR;
    private boolean drawValues;
    private int fillAlpha;
    private Drawable fillDrawable;
    private int fillColor;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void pu(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void eU(int color) {
        this.color = color;
    }

    public void Ai(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void fd(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void Ni(int circleColor) {
        this.circleColor = circleColor;
    }

    public void DX(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void FP(float lineLength, float spaceLength, float phase) {
        dashLength = lineLength;
        dashSpace = spaceLength;
        dashPhase = phase;
    }

    public void Co(boolean drawHorizontalHighlight) {
        this.drawHorizontalHighlight = drawHorizontalHighlight;
    }

    public void Ai(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void fd(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void Co(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void FP(Mode mode) {
        this.mode = mode;
    }

    public void eU(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void rd(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void FP(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void xN(int fillColor) {
        this.fillColor = fillColor;
    }
}
