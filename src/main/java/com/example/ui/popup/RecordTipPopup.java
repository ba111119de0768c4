package com.example.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.libmarketui.R;

/**
 * Explains how "can still eat" is worked out; a tap outside closes it.
 */
public class RecordTipPopup extends PopupWindow {
    public RecordTipPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_record_tip, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for outside touches to close it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
