package com.lanmetro.simple;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels an x axis by index: x value i shows labels[i], and nothing outside the list.
 */
public class AxisLabelFormatter extends ValueFormatter {
    private final List<String> labels;

    public AxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounded, so a float x of 1.9999 still shows labels[2].
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
