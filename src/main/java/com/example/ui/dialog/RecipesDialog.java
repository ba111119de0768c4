/*
 * Centred confirm/cancel dialog for a recipe. Confirm dismisses the dialog first and then calls
 * the RecipesConfirmListener if one is set. Cancel only dismisses, with no callback, so the caller
 * learns only of a confirmation.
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

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;

import java.util.List;

/**
 * @desc 食谱确认弹窗
 */
public class RecipesDialog extends BaseMvpDialogFragment {

    /**
     * 功能描述: 自设回调
     */
    public interface RecipesConfirmListener {
        void onConfirm();
    }

    public static RecipesDialog newInstance() {
        Bundle bundle = new Bundle();
        RecipesDialog fragment = new RecipesDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    //确认按钮的监听
    private RecipesConfirmListener listener;


    /**
     * Returns the listener passed in rather than the dialog.
     */
    public RecipesConfirmListener setListener(RecipesConfirmListener listener) {
        this.listener = listener;
        return listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recipes;
    }

    @Override
    public void initView(View v) {
        // Full width, wrapped height, centred and transparent; back press does not close the
        // dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback; without a listener the click just
                // closes the dialog.
                RecipesDialog.this.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sends nothing to the listener.
                RecipesDialog.this.dismiss();
            }
        });

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View v) {

    }

}
