/*
 * Exercises PlanFragment hosted alone in a HostActivity. It covers the choice between the plan
 * chooser, today's menu and the relax day, ticking foods, and the recipe and more-recipes flows
 * that return 101. It also covers the quiz screen that returns 111 and the beginner articles. Each
 * test starts from reset data and one saved profile. Screens the tab launches are built from the
 * intents Robolectric recorded, and their results are fed back through receiveResult.
 */
package com.example.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.components.BaseMvpActivityTest.HostActivity;
import com.components.TestScreens;
import com.example.libmarketui.R;
import com.example.ui.activity.AnswerDetailActivity;
import com.example.ui.activity.MoreRecipesActivity;
import com.example.ui.activity.NewUserGuideActivity;
import com.example.ui.activity.RecipesActivity;
import com.example.ui.bean.BantingType;
import com.example.ui.bean.RecipesAnswerBean;
import com.lanmetro.simple.DietDay;
import com.lanmetro.simple.DietPlanManager;
import com.lanmetro.simple.PrefStore;
import com.lanmetro.simple.UserInfoStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.components.TestScreens.click;
import static com.components.TestScreens.idle;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {
    private HostActivity activity;
    private View root;

    @Before
    public void setUp() {
        TestScreens.resetData();
        // This profile is the one for which the chooser is expected to show a suggested intake of
        // 1239.
        UserInfoStore.save(true, 30, 160, 55);
    }

    /**
     * Each call builds a new fragment and host and repoints root. Earlier fragments stay alive,
     * but root reaches only the newest one.
     */
    private PlanFragment openPlanTab() {
        PlanFragment plan = new PlanFragment();
        activity = TestScreens.host(plan);
        root = plan.getView();
        return plan;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheChooserTodaysMenuOrTheRelaxDay() throws Exception {
        PlanFragment chooser = openPlanTab();
        // The first fragment's root is kept so the test can later check that updateViews refreshes
        // a fragment that already exists.
        View chooserRoot = root;
        assertEquals(View.VISIBLE, visibility(R.id.ll_shipu));
        assertEquals(View.GONE, visibility(R.id.ll_today_shipu));
        assertEquals("1239", text(root, R.id.tv_jianyi_sheru));

        // Saving a plan before the tab opens makes it show today's menu instead of the chooser.
        DietPlanManager.getInstance().saveBantingType(BantingType.DayDiet14);
        openPlanTab();
        assertEquals(View.GONE, visibility(R.id.ll_shipu));
        assertEquals(View.VISIBLE, visibility(R.id.ll_today_shipu));
        DietDay first = DietPlanManager.getInstance().getDiet14Plan().get(0);
        assertEquals(first.breakfast.size(), ((RecyclerView) root.findViewById(R.id.rv_zaocan)).getAdapter().getItemCount());
        // Lunch kcal is summed from day one of the plan to build the expected total line.
        double kcal = 0;
        for (com.lanmetro.simple.FoodItem item : first.lunch) {
            kcal += item.kcal;
        }
        assertEquals("共计：" + DietPlanManager.getInstance().formatKcal(kcal), text(root, R.id.tv_wucan_kcal));

        DietPlanManager.getInstance().saveBantingType(BantingType.DayDiet14LowCarbonWater);
        long today = com.lanmetro.simple.DateUtil.getCurrentDate("yyyy-MM-dd").getTime();
        // Moving the stored first plan day back shifts which day is today; six days back is
        // expected to land on a relax day.
        PrefStore.get().putLong("saveLocalBantingTheFirstDay", today - TimeUnit.DAYS.toMillis(6));
        openPlanTab();
        assertTrue(root.findViewById(R.id.ll_fz).isShown());
        assertEquals(View.GONE, visibility(R.id.ll_no_fz));
        // Calling updateViews on the first, still-attached fragment must pick up the plan saved
        // since it opened.
        chooser.updateViews();
        assertEquals(View.GONE, chooserRoot.findViewById(R.id.ll_shipu).getVisibility());
        assertTrue(chooserRoot.findViewById(R.id.ll_fz).isShown());

        int length = DietPlanManager.getInstance().getLowCarbWaterPlan().size();
        // Going back exactly the plan's length puts today one past its last day, so the tab falls
        // back to the chooser. For example, with a length of 14, today would be day 14 of days 0
        // to 13.
        PrefStore.get().putLong("saveLocalBantingTheFirstDay", today - TimeUnit.DAYS.toMillis(length));
        openPlanTab();
        assertEquals(View.VISIBLE, visibility(R.id.ll_shipu));
        assertEquals(View.GONE, visibility(R.id.ll_today_shipu));
    }

    @Test
    public void tickingAFoodSavesTheTickAndCountsItsKcal() {
        DietPlanManager.getInstance().saveBantingType(BantingType.DayDiet14);
        openPlanTab();
        RecyclerView breakfast = root.findViewById(R.id.rv_zaocan);
        com.lanmetro.simple.FoodItem egg = DietPlanManager.getInstance().getTodayPlan().breakfast.get(0);
        // Tapping the first breakfast row toggles its tick, stored under the meal key zaocan.
        breakfast.getChildAt(0).performClick();
        idle();
        assertTrue(DietPlanManager.getInstance().isMealChecked(egg, "zaocan"));
        // Today's total shows the kcal cut to an int; for example, 78.5 would show as 78.
        assertEquals(String.valueOf((int) egg.kcal), text(root, R.id.tv_today_sheru));
        breakfast.getChildAt(0).performClick();
        idle();
        assertFalse(DietPlanManager.getInstance().isMealChecked(egg, "zaocan"));
        assertEquals("0", text(root, R.id.tv_today_sheru));
    }

    @Test
    public void aConfirmedRecipeComesBackAs101AndTheTabSavesThePlan() {
        openPlanTab();
        // click idles the looper, so the started-for-result request has been recorded when it is
        // read.
        click(root, R.id.ll_14_2);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        RecipesActivity recipes = Robolectric.buildActivity(RecipesActivity.class, request).setup().get();
        assertEquals("14天低碳减肥法", text(recipes.titleView, R.id.tv_title));
        assertEquals(DietPlanManager.getInstance().getLowCarbWaterIntro().size(),
                ((ViewPager) recipes.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals(DietPlanManager.getInstance().getLowCarbWaterIntro().size(),
                ((LinearLayout) recipes.findViewById(R.id.ll_bottom_indicator)).getChildCount());
        // The recipe list holds one item per plan day plus one more.
        assertEquals(DietPlanManager.getInstance().getLowCarbWaterPlan().size() + 1,
                recipes.recipeListAdapter.getItemCount());

        recipes.findViewById(R.id.tv_used).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) recipes.getSupportFragmentManager().findFragmentByTag("RecipesDialog");
        // Confirming in the RecipesDialog finishes RecipesActivity with result code 101.
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        ShadowActivity shadowRecipes = shadowOf(recipes);
        assertTrue(recipes.isFinishing());
        assertEquals(101, shadowRecipes.getResultCode());

        // Feeding the result back to the host saves the low-carb plan, shows an
        // InformationPromptDialog and switches the tab to today's menu.
        shadowOf(activity).receiveResult(request, shadowRecipes.getResultCode(), shadowRecipes.getResultIntent());
        idle();
        assertEquals(BantingType.DayDiet14LowCarbonWater, DietPlanManager.getInstance().getBantingType());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("InformationPromptDialog"));
        assertEquals(View.VISIBLE, visibility(R.id.ll_today_shipu));
    }

    @Test
    public void moreRecipesForwardsTheChosenPlan() {
        openPlanTab();
        click(root, R.id.tv_more_shipu);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        MoreRecipesActivity more = Robolectric.buildActivity(MoreRecipesActivity.class, request).setup().get();
        // Choosing GM opens the recipes screen with that plan's ordinal in key_banting_type.
        more.findViewById(R.id.ll_GM).performClick();
        Intent recipes = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(BantingType.GMDiet.ordinal(), recipes.getIntExtra("key_banting_type", -1));
        Intent chosen = new Intent().putExtra("key_banting_type", BantingType.GMDiet.ordinal());
        // A 101 result from the recipes screen makes MoreRecipesActivity finish and pass the same
        // code and extra up.
        shadowOf(more).receiveResult(recipes, 101, chosen);
        assertTrue(more.isFinishing());
        assertEquals(101, shadowOf(more).getResultCode());
        assertEquals(BantingType.GMDiet.ordinal(), shadowOf(more).getResultIntent().getIntExtra("key_banting_type", -1));
    }

    /**
     * Builds the quiz screen directly from a question bean, without going through the tab.
     */
    private AnswerDetailActivity answer(RecipesAnswerBean bean) {
        Intent intent = new Intent(activity, AnswerDetailActivity.class).putExtra("key_bean", bean);
        return Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads which drawable resource the ImageView was created from, so icons can be compared.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theQuizVerdictShowsAndAnAnswerReturns111() {
        openPlanTab();
        // Question 4 has correct set, and choosing the right side is judged wrong with the icons
        // swapped. Question 0 below is judged right for the same side.
        RecipesAnswerBean leftIsRight = DietPlanManager.getInstance().getAnswerQuestions().get(4);
        assertTrue(leftIsRight.correct);
        AnswerDetailActivity wrong = answer(leftIsRight);
        wrong.findViewById(R.id.ll_right).performClick();
        assertEquals("回答错误", text(wrong.findViewById(android.R.id.content), R.id.tv_answer_status));
        assertEquals(R.drawable.ic_more_answer_add, icon(wrong, R.id.iv_people_icon_left));
        assertEquals(R.drawable.ic_more_answer_delete, icon(wrong, R.id.iv_people_icon_right));

        RecipesAnswerBean rightIsRight = DietPlanManager.getInstance().getAnswerQuestions().get(0);
        AnswerDetailActivity right = answer(rightIsRight);
        right.findViewById(R.id.ll_right).performClick();
        assertEquals("回答正确", text(right.findViewById(android.R.id.content), R.id.tv_answer_status));
        // Leaving by the back icon after answering returns result 111.
        right.findViewById(R.id.iv_left).performClick();
        assertEquals(111, shadowOf(right).getResultCode());

        click(root, R.id.tv_question_left);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        AnswerDetailActivity today = Robolectric.buildActivity(AnswerDetailActivity.class, request).setup().get();
        // Today's question is answered and left with back; feeding the 111 result to the tab
        // switches it to its answered state.
        today.findViewById(R.id.ll_left).performClick();
        today.onBackPressed();
        shadowOf(activity).receiveResult(request, shadowOf(today).getResultCode(), null);
        idle();
        assertEquals("已答题", text(root, R.id.top_tips_title));
        assertEquals(View.VISIBLE, visibility(R.id.ll_answer_ydt));
    }

    /**
     * Opens the question list dialog from the quiz screen and taps the row at the given adapter
     * position.
     */
    private static void pickQuestion(AnswerDetailActivity detail, int position) {
        detail.findViewById(R.id.tv_more_answer).performClick();
        idle();
        DialogFragment more = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("MoreAnswerDialog");
        RecyclerView list = more.getDialog().findViewById(R.id.rv_Recycleview);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void aQuestionPickedFromTheListShowsItsOwnAnswerAndAnEarlierAnswerStillReturns111() {
        openPlanTab();
        List<RecipesAnswerBean> questions = DietPlanManager.getInstance().getAnswerQuestions();
        // Question 1 already has a saved choice of 2 before the screen opens.
        DietPlanManager.getInstance().saveAnswerSelection(questions.get(1), 2);
        AnswerDetailActivity detail = answer(questions.get(0));
        detail.findViewById(R.id.ll_left).performClick();

        // Picking question 1 shows its saved verdict, and a later tap on left must leave the
        // stored 2 unchanged.
        pickQuestion(detail, 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_answer_status).getVisibility());
        detail.findViewById(R.id.ll_left).performClick();
        assertEquals(2, DietPlanManager.getInstance().getAnswerSelection(questions.get(1)));

        // Question 2 has no saved answer, so its verdict is hidden and the left text is back to
        // its plain color.
        pickQuestion(detail, 2);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_answer_status).getVisibility());
        assertEquals(Color.parseColor("#333333"), ((TextView) detail.findViewById(R.id.tv_left_text)).getCurrentTextColor());
        // Back still returns 111, because question 0 was answered earlier on this screen.
        detail.onBackPressed();
        assertEquals(111, shadowOf(detail).getResultCode());
    }

    @Test
    public void beginnerArticlesOpenTheGuideWithTheirFlag() {
        openPlanTab();
        // The third beginner article must pass flag 3 in key_flag; the test reads 0 if the extra
        // is missing.
        click(root, R.id.ll_newguide_3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewUserGuideActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("key_flag", 0));
    }
}
