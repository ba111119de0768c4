package com.lanmetro.simple;

import java.util.Arrays;
import java.util.List;

/**
 * The series a chart shows, and whether it writes their values.
 */
public class PlotData<T> {
    private final List<T> series;
    private boolean drawValues = true;

    @SafeVarargs
    public PlotData(T... series) {
        this.series = Arrays.asList(series);
    }

    public List<T> getSeries() {
        return series;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
