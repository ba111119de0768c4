/*
 * Lets the user type an exercise duration in minutes, shows the kilocalories it burns, and returns
 * that figure through KcalListener on confirm. setSportsRecord has to be called before initView
 * runs, because the record is read only there to fill the header and derive kcalPerMinute. Each
 * edit runs validateTimeInput, which clamps the text into selectedTime and posts refreshRunnable
 * 300 ms later to rewrite the field and the result label. onDestroyView clears those pending
 * posts, and confirm does nothing unless a listener is set.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.ui.bean.SportsRecordBean;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lanmetro.simple.ToastUtil;

import java.util.List;

public class AddSportsDialog extends BaseMvpDialogFragment {

    @Override
    public void onDestroyView() {
        // Drops any pending refreshRunnable posts so none runs against this dialog's views after
        // they are torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public ImageView iconView;

    public TextView sportsNameView;

    public TextView sportsSpeedView;

    // kcal值
    public TextView kcalValueView;

    // kcal对应多少分钟
    public TextView kcalTimeView;

    public TextView kcalResultView;

    public EditText timeInput;

    /**
     * These defaults are overwritten from sportsRecord. Without a record, kcalPerMinute stays 0
     * and every result reads 0.00, whatever these fields hold.
     */
    public double calories = 216;

    public double kcalPerMinute = 0;

    /**
     * Minutes that calories refers to. selectedTime below holds the user's clamped entry, with -1
     * meaning a blank field that is waiting for its refresh.
     */
    public int time = 60;

    // 输入时间
    public int selectedTime = 30;


    /**
     * Receives the kcal value computed for the current selectedTime when confirm is tapped.
     */
    public interface KcalListener {
        void onKcalCalculated(double kcal);
    }
    public SportsRecordBean sportsRecord;
    public KcalListener listener;
    public static AddSportsDialog newInstance() {
        Bundle args = new Bundle();
        AddSportsDialog fragment = new AddSportsDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_sports;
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
        dialog.setCanceledOnTouchOutside(true); // 设置点击外部可取消
        dialog.setCancelable(false); // 设置是否可以被取消

        iconView = view.findViewById(R.id.iv_item_icon);
        sportsNameView = view.findViewById(R.id.tv_sports_name);
        sportsSpeedView = view.findViewById(R.id.tv_sports_km_h);
        kcalValueView = view.findViewById(R.id.tv_kcal_value);
        kcalTimeView = view.findViewById(R.id.tv_kcal_time);
        kcalResultView = view.findViewById(R.id.tv_kcal_result_value);
        timeInput = view.findViewById(R.id.et_time);

        if (sportsRecord != null) {
            iconView.setImageResource(sportsRecord.getImgRes());
            sportsNameView.setText(sportsRecord.getSportsName());
            sportsSpeedView.setText(sportsRecord.getSportsKmH());
            calories = sportsRecord.getCalories();
            time = sportsRecord.getTime();
            // Rate per minute: a record of 216 kcal over 60 minutes gives 3.6, so the initial 30
            // minutes show 108.00千卡.
            kcalPerMinute = calories * 1.0d / (time * 1.0f);
            kcalValueView.setText(String.valueOf(calories));
            kcalTimeView.setText(String.valueOf(time));
        }

        // 初始化时间输入
        updateTimeInput();

        showKcal(selectedTime);


        // 确定按钮
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // scheduleTimeRefresh has already set selectedTime, so the value passed on
                    // reflects the latest entry even if its delayed refresh has not run yet.
                    listener.onKcalCalculated(showKcal(selectedTime));
                    dismiss();
                }
            }
        });

        // 取消按钮
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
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

    public void setSportsRecord(SportsRecordBean sportsRecord) {
        this.sportsRecord = sportsRecord;
    }

    /**
     * Returns the listener it was given, unchanged.
     */
    public KcalListener setListener(KcalListener listener) {
        this.listener = listener;
        return listener;
    }

    // 时间变化监听
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Every text change, including deletions, goes through validation and schedules a refresh.
        @Override
        public void afterTextChanged(Editable s) {
            validateTimeInput();
        }
    };

    /**
     * Created with no Looper argument, it posts to the looper of the thread that constructs the
     * dialog.
     */
    public Handler handler = new Handler();

    /**
     * Each post of this runnable runs separately. Quick successive edits queue several runs, and
     * each one uses whatever selectedTime holds when it fires.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimeInput();
            showKcal(selectedTime);
        }
    };

    /**
     * 计算结果,显示kcal到界面
     */
    public final double showKcal(int time) {
        // The result is minutes times kcalPerMinute, formatted to two decimals in the default
        // locale. For example, 45 minutes at 3.6 shows 162.00千卡.
        double kcal = time * kcalPerMinute;
        kcalResultView.setText(String.format("%.2f", kcal) + "千卡");
        return kcal;
    }

    // 校验时间输入
    public final void validateTimeInput() {

        // Text maps to selectedTime as follows: blank or unparsable text gives -1, zero or
        // negative gives 0, over 1440 gives 1440 with a toast, and anything else is truncated, so
        // "45.9" becomes 45.
        String timeStr = timeInput.getText().toString().trim();

        if (TextUtils.isEmpty(timeStr)) {
            scheduleTimeRefresh(-1);
        } else {
            double dTime;
            try {
                dTime = Double.parseDouble(timeStr);
            } catch (NumberFormatException e) {
                // A lone "." or "-" counts as no time, like an empty field.
                scheduleTimeRefresh(-1);
                return;
            }
            if (dTime <= 0) {
                scheduleTimeRefresh(0);
            } else if (dTime > 1440) { //24*60
                scheduleTimeRefresh(1440);
                ToastUtil.show("锻炼时间当天最长不能超过24小时");
            } else {
                scheduleTimeRefresh((int) dTime);
            }
        }
    }

    // 更新输入框
    public final void updateTimeInput() {
        // The watcher is detached while the field is rewritten. Otherwise setText would re-run
        // validation and schedule yet another refresh, looping indefinitely.
        timeInput.removeTextChangedListener(textWatcher);
        // -1 stands for a blank field: the text is cleared but selectedTime becomes 0, so the
        // result label shows 0.00.
        if (selectedTime == -1) {
            timeInput.setText("");
            selectedTime = 0;
        } else {
            timeInput.setText(String.valueOf(selectedTime));
        }
        // Puts the cursor after the rewritten text so typing continues at the end.
        timeInput.setSelection(timeInput.getText().toString().length());
        timeInput.addTextChangedListener(textWatcher);
    }

    // 300ms后再操作输入框
    public final void scheduleTimeRefresh(int time) {
        // selectedTime changes at once, while the field rewrite waits 300 ms so the user can keep
        // typing before the text is replaced with the normalized value.
        this.selectedTime = time;
        handler.postDelayed(refreshRunnable, 300);
    }

}
