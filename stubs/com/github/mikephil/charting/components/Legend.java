// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), called under the shrunk names the app's
// build gave it: the legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
