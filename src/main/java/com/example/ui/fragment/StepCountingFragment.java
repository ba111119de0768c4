/*
 * Shows today's step count, an estimated calorie figure, the total minutes and number of recorded
 * step sessions, and today's formatted tick duration, and lets the user start or pause counting
 * with one button. Starting registers a listener with the step counter manager and begins a
 * one-second main-thread tick. Both write today's steps and duration through the step count model
 * and then redraw every view from the model. Pausing, or destroying the fragment, clears the tick
 * and stops the manager.
 */
package com.example.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.ui.model.StepCountModel;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.TimeFormatUtils;
import com.lanmetro.simple.StepCounterManager;
import com.lanmetro.simple.StepCountListener;
import com.lanmetro.simple.StepCountBean;

import java.text.ParseException;
import java.util.List;

/**
 * 计步
 */
public class StepCountingFragment extends BaseMvpFragment implements Handler.Callback {


    /**
     * View references bound in initView; updateStepViews reads them, so it must not run before
     * initView.
     */
    public TextView sportTimeText;
    public TextView sportCountText;
    public TextView todayStepText;
    public TextView todayStepKcalText;
    public ImageView startSportIcon;
    public TextView startSportText;
    public LinearLayout startSportLayout;

    public TextView tickTipsText;
    public TitleView titleView;

    /**
     * Main-looper handler whose callback is this fragment, so each message runs handleMessage on
     * the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper(),this);
    /**
     * Mirrors the button state: true after start, false after pause.
     */
    public boolean counting = false;

    public static StepCountingFragment newInstance() {
        Bundle bundle = new Bundle();
        StepCountingFragment fragment = new StepCountingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void updateStepViews(){

        // Every figure is re-read from the model rather than kept in fields, so ticks and sensor
        // callbacks can share this one refresh.
        int todaySteps = StepCountModel.getInstance(requireActivity()).getTodaySteps(requireActivity());
        // A negative count from the model is shown as 0.
        if(todaySteps<0)todaySteps=0;
        todayStepText.setText(String.valueOf(todaySteps));
        // Calories are steps times 0.025 with one decimal: 4000 steps gives 100.0.
        todayStepKcalText.setText(String.format("%.1f",todaySteps*0.025));
        List<StepCountBean> stepCounts = StepCountModel.getInstance(requireActivity()).queryAllStepCounts();
        if(stepCounts!=null) {
            long totalTime = 0;
            for (StepCountBean stepCount : stepCounts) {
                totalTime += stepCount.getDuration();
            }
            // Integer division truncates: durations of 90 and 45 sum to 135 and show as 2.
            int min = (int) (totalTime / 60);
            sportTimeText.setText(String.valueOf(min));
            sportCountText.setText(String.valueOf(stepCounts.size()));
        }else {
            sportTimeText.setText("0");
            sportCountText.setText("0");
        }

        // Reads today's duration from the model, which each handler tick increments by one.
        long tickTime = StepCountModel.getInstance(requireActivity()).getTodayDuration(requireActivity());
        tickTipsText.setText(TimeFormatUtils.formatDuration(tickTime));
    }

    public void startCounting(){
        // Clears any earlier tick and listener so that repeated starts do not double-register.
        stopCounting();
        //开启计步
        StepCounterManager.getInstance().start(getActivity(), new StepCountListener() {
            @Override
            public void onStepCount(int step, boolean stepChanged) {
                // Steps are saved only when the counter reports a change, together with the
                // current duration so that it is not reset.
                if(stepChanged){
                    try {
                        long tickTime = StepCountModel.getInstance(requireActivity()).getTodayDuration(requireActivity());
                        StepCountModel.getInstance(requireActivity()).saveTodaySteps(requireActivity(),step,tickTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Views refresh on every callback, changed or not.
                updateStepViews();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();

    }


    @Override
    public boolean handleMessage(Message msg) {

        // The tick ignores the message's what and treats any message as one tick.
        long tickTime = StepCountModel.getInstance(requireActivity()).getTodayDuration(requireActivity());
        int steps = StepCountModel.getInstance(requireActivity()).getTodaySteps(requireActivity());
        // The next tick is queued before saving, so the one-second loop continues until
        // stopCounting removes it.
        handler.sendEmptyMessageDelayed(1,1000);
        try {
            // Writes the same step count with the duration one higher, e.g. 59 becomes 60.
            StepCountModel.getInstance(requireActivity()).saveTodaySteps(requireActivity(),steps,tickTime+1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        updateStepViews();
        // Returning false lets the handler's own handleMessage run as well.
        return false;
    }

    public void stopCounting(){
        // A null token removes every pending message, which ends the tick loop.
        handler.removeCallbacksAndMessages(null);
        StepCounterManager.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops counting so that neither the handler nor the listener outlives the fragment.
        stopCounting();
    }

    @Override
    public void initView(View view) {
        sportTimeText = view.findViewById(R.id.tv_sport_time);
        sportCountText = view.findViewById(R.id.tv_sport_count);
        todayStepText = view.findViewById(R.id.tv_today_step);
        todayStepKcalText = view.findViewById(R.id.tv_today_step_kcar);
        startSportIcon = view.findViewById(R.id.iv_start_sport);
        startSportText = view.findViewById(R.id.tv_start_sport);
        startSportLayout = view.findViewById(R.id.ll_btn_start_sport);
        tickTipsText = view.findViewById(R.id.tv_tick_tips);
        titleView = view.findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(this);
        // Fills the views with stored values before counting starts.
        updateStepViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_step_counting;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
    @Override
    public void initListener(View view) {
        startSportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(counting){
                    stopCounting();
                    counting = false;
                    startSportLayout.setBackgroundResource(R.drawable.btn_jb_start);
                    startSportIcon.setBackgroundResource(R.drawable.btn_jb_left_icon_start);
                    startSportText.setText("开始计步");
                }else {
                    startCounting();
                    counting = true;
                    startSportLayout.setBackgroundResource(R.drawable.btn_jb_stop);
                    startSportIcon.setBackgroundResource(R.drawable.btn_jb_left_icon_stop);
                    startSportText.setText("暂停计步");

                    // Sent after startCounting, whose stopCounting call would otherwise remove
                    // this first tick.
                    handler.sendEmptyMessageDelayed(1,0);

                }
            }
        });
    }

    @Override
    public void initPresenters() {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }
}
