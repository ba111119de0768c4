package com.lanmetro.simple;

import com.example.ui.dialog.DateBottomDialog;

/**
 * What a date listener does when the picker is cancelled: nothing.
 */
public final class DateSelectListenerDefaults {
    /**
     * Does nothing; a listener that must react to a cancel has to do it itself.
     */
    public static void onCancel(DateBottomDialog.DateSelectListener listener) {
    }
}
