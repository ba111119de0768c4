/*
 * Lists the daily meals of one diet plan and lets the user adopt that plan, reporting the choice
 * back to the caller as an activity result. The start overloads pass the plan's enum ordinal with
 * request code 100. initView restores the enum and builds a RecyclerView whose adapter carries two
 * header views: a ViewPager banner with its indicator row, then a second header. It also sets the
 * use button by comparing against the plan DietPlanManager currently holds, then calls
 * refreshDiet. refreshDiet picks the title and the intro and day lists for the plan from the
 * DietPlanManager singleton and hands them to the banner and list adapters.
 */
package com.example.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.ui.bean.BantingType;
import com.example.ui.dialog.RecipesDialog;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.RecipeListAdapter;
import com.lanmetro.simple.RecipeBannerAdapter;
import com.lanmetro.simple.DietIntro;
import com.lanmetro.simple.DietDay;
import com.lanmetro.simple.DietPlanManager;

import java.util.List;

/*食谱列表*/
public class RecipesActivity extends BaseMvpActivity {

    /**
     * Both overloads start for a result with request code 100, so the caller's onActivityResult
     * can pick up result code 101 and the key_banting_type ordinal sent when the user confirms.
     */
    public static void start(Fragment fragment, BantingType bantingType) {
        Intent intent = new Intent(fragment.getContext(), RecipesActivity.class);
        intent.putExtra("key_banting_type", bantingType.ordinal());
        fragment.startActivityForResult(intent, 100);
    }

    public static void start(Activity activity, BantingType bantingType) {
        Intent intent = new Intent(activity, RecipesActivity.class);
        intent.putExtra("key_banting_type", bantingType.ordinal());
        activity.startActivityForResult(intent, 100);
    }

    public TitleView         titleView;
    public RecipeBannerAdapter  bannerAdapter;
    public RecyclerView      recyclerView;
    public RecipeListAdapter recipeListAdapter;
    public ViewPager         viewPager;
    public LinearLayout        bottomIndicator;
    public TextView                useButton;
    /**
     * Kept when the activity has no Intent, so the screen then shows the 14-day plan.
     */
    public BantingType bantingType = BantingType.DayDiet14;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipes;
    }

    @Override
    public void createPresenter(List<BasePresenter> presenters) {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The enum travels as its ordinal, both here and in the result, so the sender and
            // receiver must agree on BantingType's constant order. A missing extra falls back to
            // the DayDiet14 ordinal.
            int type = intent.getIntExtra("key_banting_type", BantingType.DayDiet14.ordinal());
            bantingType = BantingType.getType(type);
        }
        titleView = findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(this);
        recyclerView = findViewById(R.id.rv_recycleView);
        // Created without data; the day rows arrive later when refreshDiet calls setData.
        recipeListAdapter = new RecipeListAdapter(null);
        useButton = findViewById(R.id.tv_used);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recipeListAdapter);

        // Headers are inflated without a parent, then registered at indexes 0 and 1, so the banner
        // sits above the second header and both come before the day rows.
        View header1 = LayoutInflater.from(this).inflate(R.layout.item_recipes_header1_vp, null, false);
        viewPager = header1.findViewById(R.id.vp);
        bottomIndicator = header1.findViewById(R.id.ll_bottom_indicator);
        View header2 = LayoutInflater.from(this).inflate(R.layout.item_recipes_header2, null, false);
        recipeListAdapter.addHeaderView(header1, 0);
        recipeListAdapter.addHeaderView(header2, 1);


        // Starts empty; refreshDiet later passes it the intros together with the pager and the
        // indicator row.
        bannerAdapter = new RecipeBannerAdapter();
        viewPager.setAdapter(bannerAdapter);

        titleView.setIconClickListener(new TitleView.IconClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        // If the plan already in use matches the one shown, the button gets the selected label and
        // background and is disabled, so the same plan cannot be chosen again. A different plan,
        // or none at all, leaves it enabled with the normal label.
        BantingType usingBantingType = DietPlanManager.getInstance().getBantingType();
        if (usingBantingType != null) {
            if (usingBantingType == bantingType) {
                useButton.setText("已使用该食谱作为饮食计划");
                useButton.setBackgroundResource(R.drawable.bg_shipu_selected);
                useButton.setEnabled(false);
            } else {
                useButton.setText("使用该食谱作为饮食计划");
                useButton.setBackgroundResource(R.drawable.bg_shipu_normal);
            }
        } else {
            useButton.setText("使用该食谱作为饮食计划");
            useButton.setBackgroundResource(R.drawable.bg_shipu_normal);
        }
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO SDK before it is handled.
                VdsAgent.onClick(this, v);
                // Adopting the plan needs a second confirmation: only onConfirm sends result 101
                // with the shown plan's ordinal and closes the screen.
                RecipesDialog dialog = RecipesDialog.newInstance();
                dialog.setListener(new RecipesDialog.RecipesConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent1 = new Intent();
                        intent1.putExtra("key_banting_type", bantingType.ordinal());
                        setResult(101, intent1);
                        finish();
                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialog.show(fragmentManager, "RecipesDialog");
                // Tells the GrowingIO SDK about the dialog, using the same manager and tag as the
                // show call.
                VdsAgent.showDialogFragment(dialog, fragmentManager, "RecipesDialog");
            }
        });
        // Must run after the setup above, because it uses titleView, bannerAdapter, viewPager,
        // bottomIndicator and recipeListAdapter, all assigned earlier in this method.
        refreshDiet();
    }

    public void refreshDiet() {
        List<DietIntro> intros;
        List<DietDay> plan;
        // Each case loads an intro list for the banner and a per-day list for the rows. For
        // example, Day7FatReductionMeal pairs the high-protein intros with the fat-reduction meal
        // plan. Any type not listed falls to the default branch, which repeats the DayDiet14
        // choice.
        switch (bantingType) {
            case DayDiet14:
                titleView.setTitle("14天减肥法");
                intros = DietPlanManager.getInstance().getDiet14Intros();
                plan = DietPlanManager.getInstance().getDiet14Plan();
                break;
            case DayDiet14LowCarbonWater:
                titleView.setTitle("14天低碳减肥法");
                intros = DietPlanManager.getInstance().getLowCarbWaterIntro();
                plan = DietPlanManager.getInstance().getLowCarbWaterPlan();
                break;
            case Day7FatReductionMeal:
                titleView.setTitle("七天减脂餐");
                intros = DietPlanManager.getInstance().getHighProteinIntros();
                plan = DietPlanManager.getInstance().getFatReductionMealPlan();
                break;
            case Day7CarbonCycle:
                titleView.setTitle("七天碳循环");
                intros = DietPlanManager.getInstance().getCarbCycleIntro();
                plan = DietPlanManager.getInstance().getCarbCyclePlan();
                break;
            case KetogenicDiet:
                titleView.setTitle("生酮减肥法");
                intros = DietPlanManager.getInstance().getKetogenicIntros();
                plan = DietPlanManager.getInstance().getKetogenicPlan();
                break;
            case GMDiet:
                titleView.setTitle("GM减肥法");
                intros = DietPlanManager.getInstance().getGmIntros();
                plan = DietPlanManager.getInstance().getGmPlan();
                break;
            default:
                titleView.setTitle("14天减肥法");
                intros = DietPlanManager.getInstance().getDiet14Intros();
                plan = DietPlanManager.getInstance().getDiet14Plan();
                break;
        }
        // The banner adapter gets the indicator row and pager along with the intros; the list
        // adapter gets the day plan.
        bannerAdapter.setup(bottomIndicator, viewPager, intros);
        recipeListAdapter.setData(plan);
    }
}
