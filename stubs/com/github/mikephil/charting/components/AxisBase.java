// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// what both axes keep.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int labelCount, boolean force) {
        // Stored here with no bounds; the library clamps the count to between 2 and 25.
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
