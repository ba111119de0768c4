// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: the x axis, its position and label formatter.
package com.github.mikephil.charting.components;

import com.lanmetro.simple.AxisLabelFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private AxisLabelFormatter formatter;

    public AxisLabelFormatter getFormatter() {
        return formatter;
    }

    public void FP(XAxisPosition position) {
        this.position = position;
    }

    public void FP(AxisLabelFormatter formatter) {
        this.formatter = formatter;
    }
}
