// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: what both axes keep.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;

    public void Co(float granularity) {
        this.granularity = granularity;
    }

    public void FP(int labelCount, boolean force) {
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    public void Co(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
