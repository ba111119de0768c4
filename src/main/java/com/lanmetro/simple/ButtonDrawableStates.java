/*
 * Gathers a compound button's drawables for each state from styled attributes and installs them on
 * the button as one drawable. The constructor reads each state's drawable from the TypedArray,
 * setDefaultDrawable can replace the fallback, and apply builds the result. The button changes
 * only when apply is called, so any setDefaultDrawable call must come before it.
 */
package com.lanmetro.simple;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.widget.CompoundButton;

public final class ButtonDrawableStates {
    public final CompoundButton button;
    public Drawable defaultDrawable;
    public Drawable pressedDrawable;
    public Drawable checkedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable selectedDrawable;

    /**
     * Each attribute is read only when present, so states without one stay null, while the default
     * falls back to the button's current drawable.
     */
    public ButtonDrawableStates(CompoundButton button, TypedArray typedArray, CompoundButtonAttrs attrs) {
        this.button = button;

        if (typedArray.hasValue(attrs.buttonAttr())) {
            this.defaultDrawable = typedArray.getDrawable(attrs.buttonAttr());

        } else {
            this.defaultDrawable = CompoundButtonCompat.getButtonDrawable(button);
        }

        if (typedArray.hasValue(attrs.pressedAttr())) {
            this.pressedDrawable = typedArray.getDrawable(attrs.pressedAttr());
        }

        if (typedArray.hasValue(attrs.checkedAttr())) {
            this.checkedDrawable = typedArray.getDrawable(attrs.checkedAttr());
        }

        if (typedArray.hasValue(attrs.disabledAttr())) {
            this.disabledDrawable = typedArray.getDrawable(attrs.disabledAttr());
        }

        if (typedArray.hasValue(attrs.focusedAttr())) {
            this.focusedDrawable = typedArray.getDrawable(attrs.focusedAttr());
        }

        if (typedArray.hasValue(attrs.selectedAttr())) {
            this.selectedDrawable = typedArray.getDrawable(attrs.selectedAttr());
        }
    }

    public ButtonDrawableStates setDefaultDrawable(Drawable drawable) {
        // A state that holds the same object as the old default follows the new one, and other
        // states keep theirs. If the old default is null, every null state also takes the new
        // drawable, because null equals null.
        if (pressedDrawable == defaultDrawable) {
            this.pressedDrawable = drawable;
        }

        if (checkedDrawable == defaultDrawable) {
            this.checkedDrawable = drawable;
        }

        if (disabledDrawable == defaultDrawable) {
            this.disabledDrawable = drawable;
        }

        if (focusedDrawable == defaultDrawable) {
            this.focusedDrawable = drawable;
        }

        if (selectedDrawable == defaultDrawable) {
            this.selectedDrawable = drawable;
        }

        this.defaultDrawable = drawable;
        return this;
    }

    public void apply() {
        // Without a default, apply does nothing and the button keeps its drawable.
        if (defaultDrawable == null) {
            return;
        }

        // With no state drawables, the default is set directly instead of being wrapped in a
        // StateListDrawable.
        if (pressedDrawable == null && checkedDrawable == null && disabledDrawable == null && focusedDrawable == null && selectedDrawable == null) {
            button.setButtonDrawable(defaultDrawable);
            return;
        }

        // StateListDrawable uses the first entry that matches, in the order added. So a button
        // that is pressed and checked shows pressedDrawable, and a checked but disabled button
        // shows checkedDrawable.
        StateListDrawable buttonDrawable = new StateListDrawable();

        if (pressedDrawable != null) {
            buttonDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }

        if (checkedDrawable != null) {
            buttonDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }

        if (disabledDrawable != null) {
            // A negative attribute means the state must be absent, so this entry matches when the
            // button is not enabled.
            buttonDrawable.addState(new int[]{ -android.R.attr.state_enabled }, disabledDrawable);
        }

        if (focusedDrawable != null) {
            buttonDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        }

        if (selectedDrawable != null) {
            buttonDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }

        // An empty state set matches any state, so it must be added last; otherwise it would hide
        // every entry after it.
        buttonDrawable.addState(new int[]{}, defaultDrawable);
        button.setButtonDrawable(buttonDrawable);
    }
}
