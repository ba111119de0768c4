/*
 * Collects a weight with at most one decimal place and hands it to WeightListener on confirm.
 * newInstance stores a title and a record type in the arguments, which initView reads after
 * pre-filling the field with defaultWeight. The caller supplies the comparison weights through the
 * setters. Confirm checks the text against a pattern, then the range 0 to 999, then rules chosen
 * by recordType, and either calls the listener and dismisses or keeps the dialog open with a
 * toast. An outside tap or back press cannot close it; in this code only its two buttons do.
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
import android.widget.EditText;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import java.util.regex.Pattern;

public class AddWeightRecordDialog extends BaseMvpDialogFragment {


    /**
     * Called with the parsed weight only after every check on confirm has passed.
     */
    public interface WeightListener {
        void onWeightConfirmed(float weight);
    }

    // 0：初始体重, 2：目标体重
    public int recordType = 0;
    public TextView titleView;
    public EditText weightInput;
    public TextView confirmView;
    public TextView cancelView;

    public WeightListener listener;

    /**
     * Only defaultWeight has a starting value; the others stay 0f until set. 52f prints as "52.0",
     * which passes the pattern used on confirm.
     */
    public float initialWeight, currentWeight, targetWeight, defaultWeight = 52f;


    /**
     * Used only for record type 0, where an entered weight below this is refused.
     */
    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }


    /**
     * Used only for type 2. With its 0f default every positive weight exceeds it, so type 2 needs
     * this set first.
     */
    public void setInitialWeight(float initialWeight) {
        this.initialWeight = initialWeight;
    }

    public void setCurrentWeight(float currentWeight){
        this.currentWeight = currentWeight;
    }
    public static AddWeightRecordDialog newInstance(String title, int type){
        Bundle args = new Bundle();
        args.putString("title_key", title);
        args.putInt("type_key", type);
        AddWeightRecordDialog fragment = new AddWeightRecordDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_weight_record;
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
        window.getDecorView().setPadding(0, 0, 0, 0);//内容区域与边框的距离
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//根据内容显示高度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度铺满
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false); // 设置点击外部不取消
        dialog.setCancelable(false); // 设置是否可以被取消

        titleView = view.findViewById(R.id.tv_title);
        weightInput = view.findViewById(R.id.et_weight_value);
        // The pre-fill happens before the arguments are read, and the cursor is placed after
        // "52.0".
        weightInput.setText(String.valueOf(defaultWeight));
        weightInput.setSelection(weightInput.getText().toString().length());
        confirmView = view.findViewById(R.id.tv_determine);
        cancelView = view.findViewById(R.id.tv_cancel);

        // 设置数据
        Bundle args = getArguments();
        // The defaults apply only when a key is absent. newInstance always sets both, so they
        // matter only for instances created another way.
        if (args != null) {
           String title = args.getString("title_key", "请输入初始体重");
           titleView.setText(title);
           recordType = args.getInt("type_key", 0);
        }

        // 关闭
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        // 确定
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Checks run in order and stop at the first failure: empty text, the pattern, the
                // literal "0.0", the numeric range, then the recordType rule.
                String weightStr = weightInput.getText().toString().trim();
                if (TextUtils.isEmpty(weightStr)){
                    showToast("请输入您的体重");
                } else if (!isValidWeight(weightStr)) {
                    resetWeightInput();
                } else {
                    // "0.0" is caught here. Other zero forms such as "0" or "00" pass the pattern
                    // and are rejected by the weight <= 0 check below.
                    if (weightStr.equals("0.0")) {
                        resetWeightInput();
                    } else {
                        try{
                            float weight = Float.parseFloat(weightStr);
                            // The pattern already caps input at 999.9, so apart from zero values
                            // this bound rejects only 999 through 999.9.
                            if (weight <= 0 || weight >= 999) {
                                resetWeightInput();
                            } else {
                                // Type 0 compares against targetWeight, and type 2 against
                                // initialWeight and then currentWeight. Equal values pass, and any
                                // other type skips these checks.
                                switch (recordType) {
                                    case 0:
                                        if (weight < targetWeight) {
                                            showToast("初始体重小于目标体重，请重新输入");
                                            return;
                                        }
                                        break;
                                    case 2:
                                        if (weight > initialWeight) {
                                            showToast("目标体重大于初始体重，请重新输入");
                                            return;
                                        } else if (weight > currentWeight) {
                                            showToast("目标体重大于当前体重，请重新输入");
                                            return;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                if (listener != null) {
                                    listener.onWeightConfirmed(weight);
                                }
                                dismiss();
                            }
                        }catch (Exception e){
                            resetWeightInput();
                        }
                    }
                }

            }
        });
    }

    public WeightListener setListener(WeightListener listener) {
        this.listener = listener;
        return listener;
    }

    /**
     * 提示错误，并将默认体重值回填至输入框
     */
    public final void resetWeightInput() {
        // Used for every rejected value except empty text, which gets its own prompt. The field is
        // set back to "52.0" rather than cleared.
        showToast("数值有误,请重新输入您的体重");
        weightInput.setText(String.valueOf(defaultWeight));
    }

    public boolean isValidWeight(String weightStr) {
        // Up to three digits with an optional single decimal digit, matched against the whole
        // string. "65" and "65.5" pass, while "65.55", "1000", ".5" and "65." fail.
        return Pattern.compile("(\\d){1,3}(\\.\\d)?").matcher(weightStr).matches();
    }

    @Override
    public void initListener(View root) {

    }

    @Override
    public void initData() {

    }

}
