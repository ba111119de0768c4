/*
 * Centred dialog for entering a drink amount as a whole number. It is prefilled with today's
 * recorded total from DrinkRecorder, or with 300 when that total is 0 or less. A TextWatcher
 * parses the text into the amount field after each edit, and showAmount writes the accepted value
 * back with the watcher detached. The confirm button hands the current amount to the
 * DrinkSelectListener and closes the dialog.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.DrinkRecorder;
import com.lanmetro.simple.ToastUtil;

import java.util.List;

@SuppressWarnings("all")
public class DrinkDialog extends BaseMvpDialogFragment {
    /**
     * 功能描述: 自设回调
     */
    public interface DrinkSelectListener {
        void onAmountSelected(int amount);
    }

    /**
     * Last accepted whole amount. Confirm reports this value, not the raw text, so an empty or
     * invalid field reports 0.
     */
    private int amount = 300;

    // 各种绑定
    private EditText amountInput;

    private TextView confirmButton;

    //确认框的监听
    private DrinkSelectListener listener;

    /**
     * Attached and detached by showAmount; only afterTextChanged is used, so parsing happens once
     * per completed edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            readAmountFromInput();
        }
    };

    @Override
    public void initData() {

    }

    /**
     * 功能描述: 创建实例
     */
    public static DrinkDialog newInstance() {
        DrinkDialog fragment = new DrinkDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drink;
    }

    @Override
    public void initView(View v) {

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

        // A total of 0 or less keeps the default of 300.
        int mTotalDrinking = DrinkRecorder.getTodayRecord().getDrinkValue();

        if (mTotalDrinking > 0) {
            amount = mTotalDrinking;
        }

        confirmButton = v.findViewById(R.id.tv_determine);
        amountInput = v.findViewById(R.id.et_drink_value);
        // Must run after amountInput is found: it fills the field and attaches the watcher for the
        // first time.
        showAmount();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onAmountSelected(amount);
                DrinkDialog.this.dismiss();
            }
        });
    }

    /**
     * 设置监听回调
     */
    public DrinkSelectListener setListener(DrinkSelectListener listener) {
        this.listener = listener;
        return listener;
    }

    /**
     * Empty or non-numeric input or a value of 0 or less sets amount to 0 and leaves the text as
     * typed. A fractional value is truncated, so 250.7 becomes 250. A value of 999999 or more restores the
     * last accepted amount and shows a toast.
     */
    private void readAmountFromInput() {
        String amountText = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)) {
            amount = 0;
        } else {
            double val;
            try {
                val = Double.parseDouble(amountText);
            } catch (NumberFormatException e) {
                // A lone "." or "-" while typing counts as no amount yet.
                amount = 0;
                return;
            }
            if (val <= 0) {
                amount = 0;
                return;
            }
            int i = (int) val;
            if (i >= 999999) {
                // This setText runs with the watcher still attached. It re-enters this method once
                // with the previous amount, which then goes through the normal path.
                amountInput.setText(String.valueOf(amount));
                ToastUtil.show("已超过单次最大饮水量,请重新输入");
            } else {
                amount = i;
                // Rewrites the field in normal form, so 007 becomes 7, with the cursor placed at
                // the end.
                showAmount();
            }
        }
    }

    private void showAmount() {
        // Detaching first stops setText from calling readAmountFromInput again and looping. The
        // selection call then places the cursor after the last digit.
        amountInput.removeTextChangedListener(textWatcher);
        amountInput.setText(String.valueOf(amount));
        amountInput.setSelection(amountInput.getText().toString().length());
        amountInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void initListener(View v) {

    }
}
