// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// one line of a chart: its points, colour and width.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor();

    float getLineWidth();
}
