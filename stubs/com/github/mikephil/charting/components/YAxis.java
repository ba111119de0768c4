// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
