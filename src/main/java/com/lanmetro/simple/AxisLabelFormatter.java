package com.lanmetro.simple;

import java.util.List;

/**
 * Labels an x axis by index: x value i shows labels[i], and nothing outside the list.
 */
public class AxisLabelFormatter {
    private final List<String> labels;

    public AxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    public String format(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
