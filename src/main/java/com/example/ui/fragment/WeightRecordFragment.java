/*
 * Weight page: it shows the initial, current and target weights, animates a progress bar toward
 * the share of the goal reached, and draws a line chart of one month's weights. initView binds the
 * views and routes every click to initListener, and initPresenters asks the presenter for today's
 * record and for the selected month. Results come back through the PlanView callbacks:
 * showMealRecord stores the weights and starts the animation, and showWeightData draws the chart.
 * A weight confirmed in the add-record dialog is written through UserInfoStore, after which the
 * presenter updates user info and the month is queried again.
 */
package com.example.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.ui.dialog.AddWeightRecordDialog;
import com.example.ui.dialog.DateBottomDialog;
import com.example.ui.mvp.CleanMainPresenter;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.AxisLabelFormatter;
import com.lanmetro.simple.DateSelectListenerDefaults;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.PlanViewBinder;
import com.lanmetro.simple.UserInfoStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 体重页面
 */
public class WeightRecordFragment extends BaseMvpFragment implements PlanView {

    /**
     * Created in createPresenters and used for every query made from this page.
     */
    public CleanMainPresenter presenter;

    public TextView initialWeightView;//初始体重
    public TextView currentWeightView;//目前体重
    public TextView targetWeightView;//目标体重

    public TextView selectDateView;//选择年月

    public LineChart weightChart;//图表

    /**
     * Holds the last list passed to showWeightData; each call replaces it rather than adding to
     * it.
     */
    public List<Float> weightValues = new ArrayList<>();//体重数据

    /**
     * At most one date dialog is kept, because opening a new one first dismisses the old one.
     */
    public DateBottomDialog dateDialog;

    public AddWeightRecordDialog addRecordDialog;

    public RelativeLayout initialWeightLayout;
    public RelativeLayout currentWeightLayout;
    public RelativeLayout targetWeightLayout;

    /**
     * These are the last weights from showMealRecord; updateProgress reads them, and they are
     * preset in the add-record dialog.
     */
    public float currentWeight;
    public float initialWeight;
    public float targetWeight;

    public TextView changeInitialWeightView;//初始体重
    public TextView changeCurrentWeightView;//目前体重
    public TextView changeTargetWeightView;//目标体重

    public ProgressBar progressBar;
    public FrameLayout progressLayout;
    public TextView progressText;

    /**
     * The fields from here to maxProgress are shared with ProgressAnimator and ProgressUpdateTask.
     * progressStep is pixels per unit, tick counts applied updates, layoutWidth is the bar width,
     * barOffset is the label width, and translationX is the label shift.
     */
    public float progressStep;
    public int tick;
    public int layoutWidth;
    public int barOffset;
    public float translationX;
    /**
     * This is the number of ticks the animator posts, and startProgress sets it before each run.
     */
    public int maxProgress = 100;

    /**
     * resetToToday replaces these with the current year and month, and the date dialog changes
     * them later.
     */
    public int year = 2022;
    public int month = 12;

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static WeightRecordFragment newInstance() {
        Bundle args = new Bundle();

        WeightRecordFragment fragment = new WeightRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_record;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Adds the presenter to the given list and also keeps it in the presenter field.
        presenters.add(presenter = new CleanMainPresenter(getContext()));
    }

    public final void bindViews(View view) {
        progressBar = view.findViewById(R.id.pb_progressbar);
        progressLayout = view.findViewById(R.id.fl_progress_layout);
        progressText = view.findViewById(R.id.tv_progress);
        // The listener removes itself after the first layout, so the bar width is read only once.
        // Until then layoutWidth is 0, and a step computed earlier is also 0.
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 获取View的宽度
                layoutWidth = progressBar.getWidth();
            }
        });
    }

    /**
     * Turns the three weights into a percent for startProgress, or -1 when there is no target or
     * no change. Example: initial 80, current 75 and target 70 give diff 10 and (80 - 75) / 10 *
     * 100 = 50. The int cast truncates. A current weight above the initial gives a negative count,
     * for which the animator posts no ticks.
     */
    public final void updateProgress() {
        if (targetWeight <= 0) {
            startProgress(-1);
        } else {
            if (initialWeight == currentWeight) {
                startProgress(-1);
            } else {
                float diff = initialWeight - targetWeight;
                // A target equal to the initial weight counts as fully reached.
                if (diff == 0) {
                    startProgress(100);
                } else {
                    startProgress((int) ((initialWeight - currentWeight) / diff * 100));
                }
            }
        }
    }


    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        initialWeightView = view.findViewById(R.id.tv_initialWeight);
        currentWeightView = view.findViewById(R.id.tv_currentWeight);
        targetWeightView = view.findViewById(R.id.tv_targetWeight);

        selectDateView = view.findViewById(R.id.tv_select_date);
        // The date label and the three weight rows all share initListener, which tells them apart
        // by comparing view identity.
        selectDateView.setOnClickListener(this::initListener);

        weightChart = view.findViewById(R.id.line_chart);

        initialWeightLayout = view.findViewById(R.id.rl_initialWeight_layout);
        currentWeightLayout = view.findViewById(R.id.rl_currentWeight_layout);
        targetWeightLayout = view.findViewById(R.id.rl_targetWeight_layout);
        initialWeightLayout.setOnClickListener(this::initListener);
        currentWeightLayout.setOnClickListener(this::initListener);
        targetWeightLayout.setOnClickListener(this::initListener);

        changeInitialWeightView = view.findViewById(R.id.tv_change_initialWeight);
        changeCurrentWeightView = view.findViewById(R.id.tv_change_currentWeight);
        changeTargetWeightView = view.findViewById(R.id.tv_change_targetWeight);
        // The progress views are bound last, in bindViews, which also waits for the bar's width.
        bindViews(view);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();

        // Uses v_status as the status-bar view and switches to dark status-bar text.
        ImmersionBar.with(this)
                .statusBarView(R.id.v_status)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Resets the shared counters before the new run, so the ticks and the label shift start from
     * zero. A progress of -1 becomes a single tick that shows 0%.
     */
    public final void startProgress(int _progress) {
        tick = 0;
        translationX = 0;
        if (_progress == -1) {
            maxProgress = 1;
        } else {
            maxProgress = _progress;
        }
        // An earlier run is interrupted first, so two runs do not post ticks into the same
        // shared counters.
        if (animThread != null) {
            animThread.interrupt();
        }
        animThread = new Thread(new ProgressAnimator(this, _progress));
        animThread.start();
    }

    /**
     * Keeps the latest animation thread so that the next startProgress can interrupt it.
     */
    public Thread animThread;


    public final void resetToToday() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so January gives 0 and month becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;

        // The label is year.month with no zero padding, the same form the date dialog listener
        // writes.
        selectDateView.setText(String.valueOf(year) + "." + String.valueOf(month));
        presenter.queryWeightByMonth(year, month);
    }

    @Override
    public void initPresenters() {
        // The weights and progress come from the today query, and the chart comes from the month
        // query that resetToToday sends.
        presenter.queryTodayRecord();
        resetToToday();

    }

    @Override
    public void initListener(View view) {
        if (selectDateView == view) {
            // A dialog already open is dismissed before a new one replaces it.
            if (dateDialog != null) {
                dateDialog.dismissAllowingStateLoss();
            }
            dateDialog = DateBottomDialog.newInstance(true);
            dateDialog.show(getFragmentManager(), "DateBottomDialog");
            dateDialog.setListener(new DateBottomDialog.DateSelectListener() {
                @Override
                public void onDateSelected(int year, int month, int day) {
                    // The chosen day is ignored, because only the year and month drive the chart
                    // query.
                    selectDateView.setText(String.valueOf(year) + "." + String.valueOf(month));

                    WeightRecordFragment.this.year = year;
                    WeightRecordFragment.this.month = month;

                    presenter.queryWeightByMonth(year, month);
                }

                @Override
                public void onCancel() {
                    // Cancelling is passed to the shared default handler and leaves year and month
                    // unchanged.
                    DateSelectListenerDefaults.onCancel(this);
                }
            });
        } else {
            if (view == initialWeightLayout) {
                // The second argument is the record type that is later passed to
                // UserInfoStore.saveWeight: 0 for initial, 1 for current and 2 for target.
                showAddRecordDialog("请输入初始体重", 0);
            } else if (view == currentWeightLayout) {
                showAddRecordDialog("请输入当前体重", 1);
            } else if (view == targetWeightLayout) {
                showAddRecordDialog("请输入目标体重", 2);
            }
        }
    }

    public void drawChart(List<Float> entries, List<String> labels) {
        //取消表格边框
        weightChart.setDrawBorders(false);
        //Chart 没有数据时候 显示文本
        weightChart.setNoDataText("暂无体重记录");
        //Chart 没有数据时显示文字的颜色
        weightChart.setNoDataTextColor(Color.parseColor("#999999"));
        //是否显示表格颜色
        weightChart.setDrawGridBackground(false);
        //是否允许拖拽
        weightChart.setDragEnabled(true);
        //是否可以缩放
        weightChart.setScaleEnabled(true);
        //表格触摸事件
        weightChart.setTouchEnabled(true);

        // Clearing the data lets the chart show its no-data text instead of the previous points.
        if (entries == null || labels == null
                || entries.size() == 0 || labels.size() == 0) {
            weightChart.setData(null);
            weightChart.invalidate();
            return;
        }

        //设置数据
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // The x values are list indexes, and labels supplies the text shown under them.
            entryList.add(new Entry(i, entries.get(i)));
        }

        // Example: 14 points give a 2x horizontal zoom, so about seven fit on screen and the rest
        // are reached by dragging.
        if (entryList.size() > 7) {
            float ratio = entryList.size() / 7f;
            weightChart.zoom(ratio, 1f, 0, 0);
        }

        LineDataSet dataSet = new LineDataSet(entryList, "体重");

        //折线样式
        dataSet.setLineWidth(3f);
        dataSet.setColor(Color.parseColor("#A1AEDE"));
        dataSet.setCircleRadius(1.5f);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(Color.parseColor("#62A1F9"));
        dataSet.setHighLightColor(Color.parseColor("#47DBCC"));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawFilled(true);
        dataSet.setHighLightColor(Color.RED);
        dataSet.setValueTextColor(Color.parseColor("#A1AEDE"));
        dataSet.setValueTextSize(10f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线的弯曲程度
        dataSet.setDrawValues(true);
        dataSet.setFillAlpha(50);


        // On API 18 and above the area under the line is filled with the gradient drawable; older
        // versions get a flat color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_chart_gradient);
            dataSet.setFillDrawable(drawable);//渐变
        } else {
            dataSet.setFillColor(Color.parseColor("#ECF5FF"));
        }


        ChartData<ILineDataSet> lineData = new LineData(dataSet);
        lineData.setDrawValues(true);

        //隐藏底下标签
        weightChart.getLegend().setEnabled(false);
        //设置描述
        Description description = new Description();
        description.setText("体重/单位:公斤");
        description.setEnabled(false);
        description.setTextColor(Color.parseColor("#999999"));
        weightChart.setDescription(description);

        XAxis xAxis = weightChart.getXAxis();
        //x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // There is one label slot per point, and granularity 1 keeps the axis from stepping
        // between indexes.
        xAxis.setLabelCount(entries.size(), false);
        xAxis.setDrawGridLines(false);
        //设置x轴的值
        xAxis.setValueFormatter(new AxisLabelFormatter(labels));
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(10f);

        //获得左侧坐标轴
        YAxis leftAxis = weightChart.getAxisLeft();
        YAxis rightAxis = weightChart.getAxisRight();

        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        // Both y axes are hidden, so the drawn values on the line are the only weight figures
        // shown.
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        weightChart.animateX(1500);

        weightChart.setData(lineData);
        weightChart.invalidate();
    }

    /**
     * Replaces any open add-record dialog with a new one, preset with the three current weights.
     * On confirm, the weight is saved under recordType, captured from this call. The presenter
     * then updates user info and reloads the selected month.
     */
    public final void showAddRecordDialog(String title, int recordType) {
        if (addRecordDialog != null) {
            addRecordDialog.dismissAllowingStateLoss();
        }
        addRecordDialog = AddWeightRecordDialog.newInstance(title, recordType);
        addRecordDialog.setInitialWeight(initialWeight);
        addRecordDialog.setCurrentWeight(currentWeight);
        addRecordDialog.setTargetWeight(targetWeight);

        addRecordDialog.setListener(new AddWeightRecordDialog.WeightListener() {
            @Override
            public void onWeightConfirmed(float weight) {
                UserInfoStore.saveWeight(recordType, weight);
                //更新
                presenter.updateUserInfo();
                presenter.queryWeightByMonth(year, month);
            }
        });
        addRecordDialog.show(getFragmentManager(), "AddWeightRecordDialog");
    }

    @Override
    public void showMealRecord(MealRecord mealRecord) {
        // A null record leaves all fields, views and the progress bar unchanged.
        if (mealRecord != null) {
            initialWeight = mealRecord.getInitialWeight();
            currentWeight = mealRecord.getCurrentWeight();
            targetWeight = mealRecord.getTargetWeight();

            // Each weight is shown twice: once in the summary and once in its editable row.
            initialWeightView.setText(String.valueOf(initialWeight));
            currentWeightView.setText(String.valueOf(currentWeight));
            targetWeightView.setText(String.valueOf(targetWeight));

            changeInitialWeightView.setText(String.valueOf(initialWeight));
            changeCurrentWeightView.setText(String.valueOf(currentWeight));
            changeTargetWeightView.setText(String.valueOf(targetWeight));
            updateProgress();

            // A dialog that the system restored keeps neither the listener nor the weights, so it
            // is opened anew with both.
            AddWeightRecordDialog restored = (AddWeightRecordDialog) getFragmentManager().findFragmentByTag("AddWeightRecordDialog");
            if (restored != null && restored.listener == null) {
                // Pointing addRecordDialog at the restored dialog makes showAddRecordDialog
                // dismiss it before showing a fresh one. That fresh dialog gets the same title and
                // type, read back from the title_key and type_key arguments.
                addRecordDialog = restored;
                showAddRecordDialog(restored.getArguments().getString("title_key"), restored.getArguments().getInt("type_key"));
            }
        }
    }

    @Override
    public void showWeightData(List<Float> weightList, List<String> dayList) {
        // The list is kept by reference and drawn right away; a null or empty list clears the
        // chart.
        weightValues = weightList;
        drawChart(weightValues, dayList);
    }


    @Override
    public void showError(String tag, String message) {
        // Presenter errors are only logged, and nothing is shown to the user.
        Log.e(tag, message);
    }

    @Override
    public void showStapleFoods(List<ItemStapleFoodBean> foods) {
        // Food lists are handed on to PlanViewBinder together with this fragment.
        PlanViewBinder.showStapleFoods(this, foods);
    }

    @Override
    public void showTakeOutFoods(List<ItemTakeOutFoodBean> foods) {
        PlanViewBinder.showTakeOutFoods(this, foods);
    }

    @Override
    public void showProteins(List<ItemProteinBean> proteins) {
        PlanViewBinder.showProteins(this, proteins);
    }

    @Override
    public void showVegetables(List<ItemVegetablesBean> vegetables) {
        PlanViewBinder.showVegetables(this, vegetables);
    }

    @Override
    public void onDestroyView() {
        // Pending presenter messages are cleared before the base class tears down the view.
        if (presenter != null) {
            presenter.clearMessages();
        }
        super.onDestroyView();
    }
}
