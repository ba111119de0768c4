package com.lanmetro.simple;

/**
 * A chart's description text.
 */
public class ChartCaption {
    private String text = "";
    private boolean enabled = true;
    private int textColor;

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
