/*
 * Callback that receives a float value each time its source reports a change.
 */
package com.lanmetro.simple;

public interface OnValueChangeListener {
    void onValueChange(float value);
}
