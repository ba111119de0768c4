/*
 * Shows a static notice in a dialog whose window is transparent, stretches to the screen width,
 * wraps its content height and sits centred, and tapping the tv_i_know view closes it. initView
 * does all the work, while the presenter, listener and data hooks are left empty.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class AcceptableIntakeDialog extends BaseMvpDialogFragment {
    /**
     * The arguments Bundle is empty, and nothing in this dialog reads it.
     */
    public static AcceptableIntakeDialog newInstance() {
        Bundle args = new Bundle();
        AcceptableIntakeDialog fragment = new AcceptableIntakeDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_acceptable_intake;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initView(View view) {

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置对话框背景为透明
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); //强制非全屏
        // Zero decor padding lets the MATCH_PARENT width set below reach the window edges instead
        // of being inset by the default dialog padding.
        window.getDecorView().setPadding(0, 0, 0, 0);//内容区域与边框的距离
        // The size and gravity are edited on the window's own LayoutParams and then written back
        // with setAttributes so they are applied.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//根据内容显示高度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度铺满
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true); // 设置点击外部可取消
        dialog.setCancelable(false); // 设置是否可以被取消

        TextView tvIKnow = view.findViewById(R.id.tv_i_know);
        tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the dialog is dismissed.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

    }

    @Override
    public void initListener(View root) {

    }

    @Override
    public void initData() {

    }

}
