// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: what every chart component keeps.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    private float textSize = 10f;

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void FP(boolean enabled) {
        this.enabled = enabled;
    }

    public void FP(int textColor) {
        this.textColor = textColor;
    }

    public void FP(float textSize) {
        this.textSize = textSize;
    }
}
