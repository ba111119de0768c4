// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// turns an axis value into the label it shows.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
