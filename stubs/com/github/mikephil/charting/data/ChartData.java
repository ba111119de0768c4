// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// the data sets a chart shows, and whether it writes their values.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class ChartData<T> {
    private final List<T> dataSets;
    private boolean drawValues = true;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * The library also passes this to every data set; this stub only keeps the flag.
     */
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
