/*
 * Centred prompt with a title, a message and one confirm button. The text comes from the arguments
 * written by the two-argument newInstance; when an argument is missing or empty, the layout's own
 * text stays. Back press and outside touches are disabled, so the button is the only way to close
 * the prompt. The button closes it whether or not a listener is set.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;

import java.util.List;

/**
 * @title: 信息提示弹窗
 */
public class InformationPromptDialog extends BaseMvpDialogFragment {
    /**
     * 功能描述: 自设回调
     */
    public interface InformationConfirmListener {
        void onConfirm();
    }

    public static InformationPromptDialog newInstance() {
        // Writes no title or content keys, so initView keeps the layout's default texts.
        Bundle bundle = new Bundle();
        InformationPromptDialog fragment = new InformationPromptDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static InformationPromptDialog newInstance(String title, String des) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initView.
        bundle.putString("title_key", title);
        bundle.putString("content_key", des);
        InformationPromptDialog fragment = new InformationPromptDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 控件绑定
    private TextView titleView;

    private TextView contentView;

    private TextView confirmButton;

    //确认按钮的监听
    private InformationConfirmListener listener;


    /**
     * Returns the listener passed in, not the dialog.
     */
    public InformationConfirmListener setListener(InformationConfirmListener listener) {
        this.listener = listener;
        return listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_information_prompt;
    }

    @Override
    public void initView(View v) {
        // Transparent, full width, wrapped height and centred; back press and outside touches do
        // not close it.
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
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        //控件获取
        titleView = v.findViewById(R.id.tv_title);
        contentView = v.findViewById(R.id.tv_content);
        confirmButton = v.findViewById(R.id.tv_btn);

        //数据赋值
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title_key");
            String content = arguments.getString("content_key");
            // Null or empty values are skipped, so the text from the layout stays in place.
            if (title != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (content != null && !TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first, then the dialog is dismissed; it closes even when
                // no listener is set.
                if (listener != null) {
                    listener.onConfirm();
                }
                InformationPromptDialog.this.dismiss();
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
