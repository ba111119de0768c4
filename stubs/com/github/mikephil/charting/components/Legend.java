// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served):
// the legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
