/*
 * Screen for entering the foods of one meal, whose type comes from the fragment arguments and
 * defaults to breakfast. Four tabs choose which food list, staple, vegetables, protein or takeout,
 * the two-column calculation adapter shows; the presenter loads those lists and today's meal
 * record and delivers them through the PlanView callbacks. Each amount change reported by the
 * adapter shifts four running totals, refreshes the labels, stores the new intake on the matching
 * bean and schedules presenter.updateNutrition 300 ms later. initView queries the presenter, so
 * the presenter built in createPresenters must exist by then.
 */
package com.example.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.RecordType;
import com.example.libmarketui.R;
import com.example.ui.adapter.TabAdapter;
import com.example.ui.dialog.AcceptableIntakeDialog;
import com.example.ui.dialog.WeightEstimationDialog;
import com.example.ui.mvp.CleanMainPresenter;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.HeatCalculationAdapter;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.PlanViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 饮食记录Fragment
 */
public class DietaryRecordsFragment extends BaseMvpFragment implements TabAdapter.OnTabClickListener, PlanView {
    // 传递参数：餐类型 key
    public static final String ARG_RECORD_TYPE = "record_type_key";
    // Tab列表（主食/蔬菜/肉蛋奶类/外卖）
    public RecyclerView tabList;
    // 热量计算列表
    public RecyclerView calculationList;
    // Tab适配器
    public TabAdapter tabAdapter;
    // 热量计算适配器
    public HeatCalculationAdapter calculationAdapter;
    // 当前餐类型
    public RecordType recordType = RecordType.BREAKFAST;
    /**
     * Created in createPresenters; serves the loading queries, the delayed nutrition update and
     * clearMessages on teardown.
     */
    public CleanMainPresenter presenter;
    // 各类食物数据（用于保存输入值）
    public List<ItemStapleFoodBean> stapleFoods = new ArrayList<>();
    /**
     * Start empty so a tab shown before loading has an empty list; the load callbacks replace the
     * list objects, so the adapter only sees new data through a later setData.
     */
    public List<ItemVegetablesBean> vegetables = new ArrayList<>();
    public List<ItemProteinBean> proteins = new ArrayList<>();
    public List<ItemTakeOutFoodBean> takeOutFoods = new ArrayList<>();

    /**
     * Running totals seeded from today's meal record and then changed only by the adapter's
     * deltas; they are never recomputed from the lists.
     */
    public double totalIntake = 0;
    public double totalCarbonWater = 0;
    public double totalProtein = 0;
    public double totalFat = 0;

    // 总摄入量
    public TextView allIngestionText;
    // 总碳水
    public TextView carbonWaterText;
    // 总蛋白
    public TextView proteinText;
    // 总脂肪
    public TextView fatText;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler();
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Reads the fields when it runs, so it sends the totals and lists current at that
            // moment, not those at scheduling time.
            presenter.updateNutrition(totalIntake, totalCarbonWater, totalProtein, totalFat, recordType,
                    stapleFoods, vegetables, proteins, takeOutFoods);
        }
    };


    public final void updateTotalTexts() {
        // Two decimal places in the default locale, e.g. 123.456 shows as 123.46; the nutrient
        // labels add the 克 unit.
        allIngestionText.setText(String.format("%.2f", totalIntake)); // 总摄入
        carbonWaterText.setText(String.format("%.2f克", totalCarbonWater)); // 碳水
        proteinText.setText(String.format("%.2f克", totalProtein)); // 蛋白
        fatText.setText(String.format("%.2f克", totalFat)); // 脂肪
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener and cancels a pending nutrition update so neither reaches this
        // fragment after its view is gone.
        tabAdapter.setOnTabClickListener((TabAdapter.OnTabClickListener) null);
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
        if (presenter != null) {
            presenter.clearMessages();
        }
        super.onDestroyView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dietary_records;
    }

    // 创建Fragment实例并传递餐类型参数
    public static DietaryRecordsFragment newInstance(RecordType recordType) {
        Bundle args = new Bundle();
        // RecordType travels as a Serializable and is read back in initView.
        args.putSerializable(ARG_RECORD_TYPE, recordType);
        DietaryRecordsFragment fragment = new DietaryRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化热量计算列表（RecyclerView）
     */
    public void initCalculationList(View logView) {
        calculationList = logView.findViewById(R.id.rv_heat_calculation_list);
        calculationAdapter = new HeatCalculationAdapter<>();
        // The adapter is given the current total here and again after each change and tab switch.
        calculationAdapter.setTotalKcal(totalIntake);
        calculationList.setLayoutManager(new GridLayoutManager(getActivity(), 2)); // 双列布局
        calculationList.setAdapter(calculationAdapter);

        // 4. 监听数量变化，回填摄入值
        calculationAdapter.setListener(new HeatCalculationAdapter.AmountCallback() {
            @Override
            public void onAmountChanged(boolean isAdd, int position, int categoryPos, double kcal, double carbon, double protein, double fat, int newIntakeValue) {
                // isAdd picks the sign of the deltas; e.g. totals of 500 kcal and a 120 kcal step
                // give 620 when adding or 380 when removing.
                if (isAdd) {
                    totalIntake += kcal;
                    totalCarbonWater += carbon;
                    totalProtein += protein;
                    totalFat += fat;
                } else {
                    totalIntake -= kcal;
                    totalCarbonWater -= carbon;
                    totalProtein -= protein;
                    totalFat -= fat;
                }
                updateTotalTexts();
                // categoryPos follows the tab order 0 to 3 and position indexes that category's
                // list; any other value changes the totals but no bean.
                switch (categoryPos) {
                    case 0:
                        stapleFoods.get(position).setIntakeValue(newIntakeValue);
                        break;
                    case 1:
                        vegetables.get(position).setIntakeValue(newIntakeValue);
                        break;
                    case 2:
                        proteins.get(position).setIntakeValue(newIntakeValue);
                        break;
                    case 3:
                        takeOutFoods.get(position).setIntakeValue(newIntakeValue);
                        break;
                }
                calculationAdapter.setTotalKcal(totalIntake);

                // 延迟 300ms 触发更新
                handler.postDelayed(updateTask, 300);
            }
            @Override
            public void onLimitReached() {
                // getActivity() is used without a null check, so this needs the fragment attached
                // to an activity.
                DialogFragment acceptableIntakeDialog = AcceptableIntakeDialog.newInstance();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                acceptableIntakeDialog.show(fragmentManager, "AcceptableIntakeDialog");
            }

            @Override
            public void onTipClick(String flag, int position, int categoryPos) {
                // Passes category, position and flag so the dialog can tell which food item it
                // concerns.
                DialogFragment weightEstimationDialog = WeightEstimationDialog.newInstance(categoryPos, position, flag);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                weightEstimationDialog.show(fragmentManager, "WeightEstimationDialog");
            }
        });
        // Called after setAdapter, once the listener is in place.
        calculationAdapter.attachRecyclerView(calculationList);
    }

    /**
     * 初始化视图（绑定RecyclerView、Tab等）
     */
    @Override
    public void initView(View dietLogInputView) {
        // 获取传递的餐类型参数
        Bundle args = getArguments();
        // Without arguments, recordType keeps its BREAKFAST default.
        if (args != null) {
            recordType = (RecordType) args.getSerializable(ARG_RECORD_TYPE);
        }
        // 1. 绑定返回按钮
        ImageView backBtn = dietLogInputView.findViewById(R.id.iv_back);
        backBtn.setOnClickListener(v -> handleBack());

        allIngestionText = dietLogInputView.findViewById(R.id.tv_all_ingestion);
        carbonWaterText = dietLogInputView.findViewById(R.id.tv_carbon_water);
        proteinText = dietLogInputView.findViewById(R.id.tv_protein);
        fatText = dietLogInputView.findViewById(R.id.tv_fat);

        // 2. 初始化Tab列表
        initTabs(dietLogInputView);

        // 3. 初始化热量计算列表
        initCalculationList(dietLogInputView);
        // Placed after the text views and adapter are set up because the results arrive in
        // onMealRecordLoaded and the on*Loaded callbacks, which use them.
        presenter.queryTodayRecord();
        presenter.queryNutrition();
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new CleanMainPresenter(getContext());
        presenters.add(presenter);
    }

    @Override
    public void initPresenters() {

    }

    /**
     * 初始化Tab列表（主食/蔬菜/肉蛋奶/外卖）
     */
    public void initTabs(View view) {
        tabList = view.findViewById(R.id.rv_heat_calculation_tab);
        tabAdapter = new TabAdapter(getActivity());

        tabList.setAdapter(tabAdapter);

        // 添加Tab数据
        tabAdapter.addTab("主食");
        // The order of addTab calls fixes the indexes 0 to 3 used by onTabClick and by categoryPos
        // in the amount callback.
        tabAdapter.addTab("蔬菜");
        tabAdapter.addTab("肉蛋奶类");
        tabAdapter.addTab("外卖");
        tabAdapter.setOnTabClickListener(this);
    }

    @Override
    public void initListener(View view) {
        ImmersionBar.with(this)
                .statusBarView(R.id.v_status)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Tab点击事件：切换热量计算列表数据
     */
    @Override
    public boolean onTabClick(RecyclerView parent, int childPos) {
        // Positions outside 0 to 3 only change the selection and leave the adapter's data as it
        // is.
        tabAdapter.setSelectedPosition(childPos);
        switch (childPos) {
            case 0: // 主食
                calculationAdapter.setData(stapleFoods);
                calculationAdapter.setTotalKcal(totalIntake);
                break;
            case 1: // 蔬菜
                calculationAdapter.setData(vegetables);
                calculationAdapter.setTotalKcal(totalIntake);
                break;
            case 2: // 肉蛋奶类
                calculationAdapter.setData(proteins);
                calculationAdapter.setTotalKcal(totalIntake);
                break;
            case 3: // 外卖
                calculationAdapter.setData(takeOutFoods);
                calculationAdapter.setTotalKcal(totalIntake);
                break;
        }
        return true;
    }

    @Override
    public void onStapleFoodsLoaded(List<ItemStapleFoodBean> itemStapleFoodBeans) {
        this.stapleFoods = itemStapleFoodBeans;
        // Only the staple list triggers showing tab 0; the other lists are stored and appear when
        // their tab is clicked.
        onTabClick(calculationList, 0);
    }

    @Override
    public void onVegetablesLoaded(List<ItemVegetablesBean> itemVegetablesBeans) {
        this.vegetables = itemVegetablesBeans;
    }

    @Override
    public void onProteinsLoaded(List<ItemProteinBean> itemProteinBeans) {
        this.proteins = itemProteinBeans;
    }

    @Override
    public void onTakeOutFoodsLoaded(List<ItemTakeOutFoodBean> itemTakeOutFoodBeans) {
        this.takeOutFoods = itemTakeOutFoodBeans;
    }

    @Override
    public void logError(String userId, String flag) {
        Log.e(userId, flag);
    }

    @Override
    public void onMealRecordLoaded(MealRecord mealRecord) {
        if (mealRecord != null) {
            // Overwrites rather than adds to the totals; a null record leaves them unchanged.
            totalIntake = mealRecord.getTodayAllIngestion();
            totalCarbonWater = mealRecord.getAllCarbonWater();
            totalProtein = mealRecord.getAllProtein();
            totalFat = mealRecord.getAllFat();
            updateTotalTexts();
        }
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void showChart(List<Float> volumeData, List<String> timeLabels) {
        // Chart display is delegated to PlanViewBinder with this fragment as the view.
        PlanViewBinder.showChart(this, volumeData, timeLabels);
    }

}
