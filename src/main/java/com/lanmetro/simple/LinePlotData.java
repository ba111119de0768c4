package com.lanmetro.simple;

/**
 * The lines of a line chart.
 */
public class LinePlotData extends PlotData<LineSeries> {
    public LinePlotData(LineSeries... series) {
        super(series);
    }
}
