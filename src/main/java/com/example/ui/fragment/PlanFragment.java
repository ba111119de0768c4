/*
 * Shows the diet-plan tab: either a list of plan choices or today's three meals, plus a daily
 * question and calorie counts. initView binds the views, wires the click handlers and builds three
 * MealAdapters, then calls updateViews, which reads today's plan and answer from the
 * DietPlanManager singleton and switches layouts to match. Tapping a food item flips its checked
 * flag, stores it, reports its kcal to the CleanMainPresenter and redraws the page. Choosing a
 * plan opens RecipesActivity, and onActivityResult saves the returned type and refreshes.
 * Presenter callbacks through PlanView either set today's intake or pass lists on to
 * PlanViewBinder.
 */
package com.example.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.ui.activity.AnswerDetailActivity;
import com.example.ui.activity.MoreRecipesActivity;
import com.example.ui.activity.NewUserGuideActivity;
import com.example.ui.activity.RecipesActivity;
import com.example.ui.bean.BantingType;
import com.example.ui.bean.RecipesAnswerBean;
import com.example.ui.dialog.InformationPromptDialog;
import com.example.ui.mvp.CleanMainPresenter;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.BaseRecipeAdapter;
import com.lanmetro.simple.DayCounter;
import com.lanmetro.simple.DietDay;
import com.lanmetro.simple.DietPlanManager;
import com.lanmetro.simple.FoodItem;
import com.lanmetro.simple.MealAdapter;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.PlanViewBinder;

import java.util.List;

/**
 * The view fields are assigned in initView and stay null until it runs, so updateViews and the
 * presenter callbacks must not run before it.
 */
public class PlanFragment extends BaseMvpFragment implements PlanView {

    public TitleView titleView;
    public TextView questionContent;
    public TextView questionLeft;
    public TextView questionRight;

    public View recipeLayout; // 食谱选择区域（未制定计划时显示）
    public View todayRecipeLayout; // 今日食谱区域（已制定计划时显示）
    public TextView todayCount;
    public TextView suggestedCount;
    public TextView breakfastKcal;
    public RecyclerView breakfastRecycler;
    public View relaxDayLayout;
    public View noRelaxDayLayout;
    public TextView lunchKcal;
    public RecyclerView lunchRecycler;
    public TextView dinnerKcal;
    public RecyclerView dinnerRecycler;
    public TextView topTipsTitle;

    public View myAnswerLayout;
    public View otherAnswerLayout;
    /**
     * There is one adapter per meal. Each is created empty in initView and refilled by updateViews
     * whenever a normal plan day is shown.
     */
    public MealAdapter breakfastAdapter;
    public MealAdapter lunchAdapter;
    public MealAdapter dinnerAdapter;
    public CleanMainPresenter presenter;
    /**
     * Holds answerBean.correct from the last updateViews. It is true before any answer has been
     * loaded.
     */
    public boolean answerState = true;
    /**
     * Today's question stays null until the first updateViews, and the click listeners return
     * early while it is null.
     */
    public RecipesAnswerBean answerBean;

    /**
     * Creates the fragment with an empty arguments bundle, so no parameters are passed in.
     */
    public static PlanFragment newInstance() {
        Bundle args = new Bundle();
        PlanFragment fragment = new PlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * 接收食谱页返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 101 for request 100 carries the chosen plan type. If the extra is missing, the
        // code falls back to the ordinal of DayDiet14, and getType turns that int back into the
        // enum.
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                int typeValue = data.getIntExtra("key_banting_type", BantingType.DayDiet14.ordinal());
                BantingType type = BantingType.getType(typeValue);

                // 保存所选食谱类型并刷新页面
                DietPlanManager.getInstance().saveBantingType(type);
                // The refresh runs after saveBantingType, so updateViews reads the state that was
                // just stored, before the prompt dialog opens.
                updateViews();

                // 摄入提示弹窗
                DialogFragment dialog =
                        InformationPromptDialog.newInstance("摄入提示", "勾选今日食谱中的食物即可为您记录已摄入的卡路里，若食谱中没有，可去记录添加哦~");
                // The prompt is shown on this fragment's FragmentManager under the tag
                // InformationPromptDialog. The same show is then reported to VdsAgent with
                // identical arguments.
                FragmentManager fragmentManager = getFragmentManager();
                dialog.show(fragmentManager, "InformationPromptDialog");
                VdsAgent.showDialogFragment(dialog, fragmentManager, "InformationPromptDialog");
            }
        }

        // Result 111 for the same request only refreshes the page. No type is saved and no prompt
        // is shown.
        if (requestCode == 100 && resultCode == 111) {
            updateViews();
        }
    }

    /**
     * Rebuilds the page in this order: the plan area, the question texts, the suggested intake,
     * the kcal totals per meal, a presenter query, and finally the answered state. It uses every
     * view, adapter and the presenter, so it needs initView and createPresenters to have run.
     */
    public void updateViews() {
        DietDay dietDay = null;
        // A RuntimeException from getTodayPlan leaves dietDay null, which is handled the same as
        // having no plan.
        try {
            dietDay = DietPlanManager.getInstance().getTodayPlan();
        } catch (RuntimeException e) {
            // 忽略，按未制定计划处理
        }

        // 根据是否已制定计划显示不同区域
        if (dietDay == null) {
            // 未制定计划：显示食谱选择（14天等），隐藏今日饮食
            recipeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recipeLayout, View.VISIBLE);
            todayRecipeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(todayRecipeLayout, View.GONE);
        } else if (dietDay.relaxDay) {
            // 已制定计划且今天是放纵日：显示今日区域与 relaxDayLayout，隐藏食谱选择与 noRelaxDayLayout
            recipeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recipeLayout, View.GONE);
            todayRecipeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(todayRecipeLayout, View.VISIBLE);
            relaxDayLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(relaxDayLayout, View.VISIBLE);
            noRelaxDayLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(noRelaxDayLayout, View.GONE);
        } else {
            // 已制定计划：显示今日饮食并填充三餐，隐藏食谱选择
            relaxDayLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(relaxDayLayout, View.GONE);
            noRelaxDayLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(noRelaxDayLayout, View.VISIBLE);
            recipeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recipeLayout, View.GONE);
            todayRecipeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(todayRecipeLayout, View.VISIBLE);
            breakfastAdapter.getData().clear();
            breakfastAdapter.addData(dietDay.breakfast);
            lunchAdapter.getData().clear();
            lunchAdapter.addData(dietDay.lunch);
            dinnerAdapter.getData().clear();
            dinnerAdapter.addData(dietDay.dinner);
        }

        // 更新答题区域
        answerBean = DietPlanManager.getInstance().getTodayAnswer();
        questionContent.setText(answerBean.question);
        questionLeft.setText(answerBean.answerText);
        questionRight.setText(answerBean.hint);
        // Copies the correct flag into answerState, which the question click handlers read later.
        answerState = answerBean.correct;
        // The suggested intake comes from DayCounter and does not depend on whether a plan exists.
        int suggested = DayCounter.getSuggestedIntake();
        suggestedCount.setText(String.valueOf(suggested));

        // 更新热量
        breakfastKcal.setText("共计：" + DietPlanManager.getInstance().formatKcal(breakfastAdapter.getMealItems()));
        lunchKcal.setText("共计：" + DietPlanManager.getInstance().formatKcal(lunchAdapter.getMealItems()));
        dinnerKcal.setText("共计：" + DietPlanManager.getInstance().formatKcal(dinnerAdapter.getMealItems()));

        // Today's record is queried on every refresh, including the refresh that follows each food
        // tap.
        presenter.queryTodayRecord();

        // 根据答题状态更新提示
        if (answerBean.favorite) {
            myAnswerLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myAnswerLayout, View.GONE);
            otherAnswerLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(otherAnswerLayout, View.VISIBLE);
            topTipsTitle.setText("已答题");
            topTipsTitle.setTextColor(Color.parseColor("#999999"));
            topTipsTitle.setBackgroundResource(R.drawable.bg_jb_total_tips2);
        } else {
            myAnswerLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myAnswerLayout, View.VISIBLE);
            otherAnswerLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(otherAnswerLayout, View.GONE);
            topTipsTitle.setText("请答题");
            topTipsTitle.setTextColor(Color.parseColor("#333333"));
            topTipsTitle.setBackgroundResource(R.drawable.bg_jb_total_tips);
        }
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(PlanFragment.this);
        questionContent = view.findViewById(R.id.tv_question_content);
        questionLeft = view.findViewById(R.id.tv_question_left);
        questionRight = view.findViewById(R.id.tv_question_right);
        recipeLayout = view.findViewById(R.id.ll_shipu); // 食谱选择区域
        todayRecipeLayout = view.findViewById(R.id.ll_today_shipu); // 今日食谱区域
        todayCount = view.findViewById(R.id.tv_today_sheru);
        suggestedCount = view.findViewById(R.id.tv_jianyi_sheru);
        breakfastKcal = view.findViewById(R.id.tv_zaocan_kcal);
        breakfastRecycler = view.findViewById(R.id.rv_zaocan);
        relaxDayLayout = view.findViewById(R.id.ll_fz);
        noRelaxDayLayout = view.findViewById(R.id.ll_no_fz);
        lunchKcal = view.findViewById(R.id.tv_wucan_kcal);
        lunchRecycler = view.findViewById(R.id.rv_wucan);
        dinnerKcal = view.findViewById(R.id.tv_wancan_kcal);
        dinnerRecycler = view.findViewById(R.id.rv_wancan);
        myAnswerLayout = view.findViewById(R.id.ll_answer_mydt);
        otherAnswerLayout = view.findViewById(R.id.ll_answer_ydt);
        topTipsTitle = view.findViewById(R.id.top_tips_title);

        // The three guide entries open NewUserGuideActivity with the values 1, 2 and 3.
        view.findViewById(R.id.ll_newguide_1).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NewUserGuideActivity.start(requireContext(), 1);
            }
        });
        view.findViewById(R.id.ll_newguide_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NewUserGuideActivity.start(requireContext(), 2);
            }
        });
        view.findViewById(R.id.ll_newguide_3).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NewUserGuideActivity.start(requireContext(), 3);
            }
        });

        // Each plan card opens RecipesActivity for one fixed BantingType and passes this fragment
        // as the launcher.
        view.findViewById(R.id.ll_14_1).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.DayDiet14);
            }
        });
        view.findViewById(R.id.ll_14_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.DayDiet14LowCarbonWater);
            }
        });
        view.findViewById(R.id.ll_7day_1).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.Day7FatReductionMeal);
            }
        });
        view.findViewById(R.id.ll_7day_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.Day7CarbonCycle);
            }
        });
        view.findViewById(R.id.ll_ST).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.KetogenicDiet);
            }
        });
        view.findViewById(R.id.ll_GM).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RecipesActivity.start(PlanFragment.this, BantingType.GMDiet);
            }
        });

        // Opens MoreRecipesActivity, again launched from this fragment.
        view.findViewById(R.id.tv_more_shipu).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MoreRecipesActivity.start(PlanFragment.this);
            }
        });

        // Both question texts and the answered view open AnswerDetailActivity with the current
        // answerBean. None of them does anything until updateViews has loaded a bean.
        questionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (answerBean == null) return;
                if (answerState) {
                    AnswerDetailActivity.start(PlanFragment.this, answerBean);
                } else {
                    AnswerDetailActivity.start(PlanFragment.this, answerBean);
                }
            }
        });

        otherAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (answerBean == null) return;
                AnswerDetailActivity.start(PlanFragment.this, answerBean);
            }
        });

        questionRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (answerBean == null) return;
                if (!answerState) {
                    AnswerDetailActivity.start(PlanFragment.this, answerBean);
                } else {
                    AnswerDetailActivity.start(PlanFragment.this, answerBean);
                }
            }
        });

        // 初始化 adapter
        breakfastAdapter = new MealAdapter(null);
        lunchAdapter = new MealAdapter(null);
        dinnerAdapter = new MealAdapter(null);

        breakfastRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        breakfastRecycler.setAdapter(breakfastAdapter);
        lunchRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        lunchRecycler.setAdapter(lunchAdapter);
        dinnerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        dinnerRecycler.setAdapter(dinnerAdapter);

        // 设置点击事件：切换食物的勾选状态
        breakfastAdapter.setOnItemClickListener(new BaseRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecipeAdapter l, View v, int position) {
                FoodItem item = breakfastAdapter.getData().get(position);
                // 切换勾选状态
                item.checked = !item.checked;
                breakfastAdapter.notifyDataSetChanged();
                DietPlanManager.getInstance().setMealChecked(item, "zaocan", item.checked);
                // 更新摄入状态
                presenter.updateIngestion(item.kcal, item.checked);
                updateViews();
            }
        });

        // Lunch follows the same tap flow as breakfast, storing the state under the meal key
        // wucan.
        lunchAdapter.setOnItemClickListener(new BaseRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecipeAdapter l, View v, int position) {
                FoodItem item = lunchAdapter.getData().get(position);
                // 切换勾选状态
                item.checked = !item.checked;
                lunchAdapter.notifyDataSetChanged();
                DietPlanManager.getInstance().setMealChecked(item, "wucan", item.checked);
                // 更新摄入状态
                presenter.updateIngestion(item.kcal, item.checked);
                updateViews();
            }
        });

        // Dinner follows the same tap flow, storing the state under the meal key wancan.
        dinnerAdapter.setOnItemClickListener(new BaseRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecipeAdapter l, View v, int position) {
                FoodItem item = dinnerAdapter.getData().get(position);
                // 切换勾选状态
                item.checked = !item.checked;
                dinnerAdapter.notifyDataSetChanged();
                DietPlanManager.getInstance().setMealChecked(item, "wancan", item.checked);
                // 更新摄入状态
                presenter.updateIngestion(item.kcal, item.checked);
                updateViews();
            }
        });

        // 初始刷新
        updateViews();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // statusBarDarkFont(false) keeps light status-bar text on this tab.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up, because each lookup result is
        // used without a null check.
        return R.layout.fragment_tab_plan;
    }

    @Override
    public void createPresenters(List<BasePresenter> list) {
        // The presenter is built here with the fragment's context and added to the supplied list.
        // Nothing is left for initPresenters to set up.
        presenter = new CleanMainPresenter(requireContext());
        list.add(presenter);
    }

    @Override
    public void initPresenters() {
        // 空实现，presenter在createPresenters中已初始化
    }

    @Override
    public void initListener(View view) {
        // 空实现
    }

    @Override
    public void showSummary(MealRecord record) {
        if (record != null) {
            // The intake is truncated toward zero, for example 12.8 shows as 12. A null
            // record leaves the previous text in place.
            int totalCarbs = (int) record.getTodayAllIngestion();
            todayCount.setText(String.valueOf(totalCarbs));
        }
    }

    @Override
    public void showTitleAndContent(String title, String content) {
    }

    @Override
    public void showStapleFood(List<ItemStapleFoodBean> mFoodStaples) {
        // The food-list callbacks pass this fragment and the data to PlanViewBinder, which does
        // the binding.
        PlanViewBinder.showStapleFood(this, mFoodStaples);
    }

    @Override
    public void showVegetables(List<ItemVegetablesBean> mFoodVegetables) {
        PlanViewBinder.showVegetables(this, mFoodVegetables);
    }

    @Override
    public void showProtein(List<ItemProteinBean> mFoodProteins) {
        PlanViewBinder.showProtein(this, mFoodProteins);
    }

    @Override
    public void showTakeOutFood(List<ItemTakeOutFoodBean> mTakeOutFoods) {
        PlanViewBinder.showTakeOutFood(this, mTakeOutFoods);
    }

    @Override
    public void showChart(List<Float> mIncomeList, List<String> mMonthList) {
        // Chart data is passed through in the same way, with the income values and their month
        // labels.
        PlanViewBinder.showChart(this, mIncomeList, mMonthList);
    }
}
