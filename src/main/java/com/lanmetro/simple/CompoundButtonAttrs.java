package com.lanmetro.simple;

/**
 * Indexes, in a view's TypedArray, of the button drawable for each state.
 */
public interface CompoundButtonAttrs {
    /**
     * Each returns an index into the TypedArray, not a resource id.
     */
    int buttonAttr();

    int pressedAttr();

    int checkedAttr();

    int disabledAttr();

    int focusedAttr();

    int selectedAttr();
}
