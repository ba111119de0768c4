package com.lanmetro.simple;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One line of a chart: its points, colour and width.
 */
public interface LineSeries {
    List<Entry> getEntries();

    int getColor();

    float getLineWidth();
}
