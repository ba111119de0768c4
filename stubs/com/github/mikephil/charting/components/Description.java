// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// a chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
