/*
 * Drives the record tab and the screens it opens under Robolectric, checking what the user sees
 * against what lands in the database. Each test starts after TestScreens.resetData with a profile
 * weight of 80. A test either seeds state through a CleanMainPresenter attached to an empty
 * PlanView, or acts through clicks on the hosted RecordFragment. openRecordTab fills the activity
 * and root fields, so it must run before any view lookup. storedRecord reads whichever record row
 * the database returns first.
 */
package com.example.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.components.BaseMvpActivityTest.HostActivity;
import com.components.TestScreens;
import com.example.RecordType;
import com.example.libmarketui.R;
import com.example.ui.model.StepCountModel;
import com.example.ui.mvp.CleanMainPresenter;
import com.example.ui.widget.CircleProgressView;
import com.lanmetro.simple.DaoManager;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.UserInfoStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.components.TestScreens.click;
import static com.components.TestScreens.idle;
import static com.components.TestScreens.idleFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTabTest {
    /**
     * Set by openRecordTab to the host created for the fragment; tests read mShowFragment and the
     * fragment manager from it to find the screen or dialog a click opened.
     */
    private HostActivity activity;
    private View root;

    /**
     * Runs before each test so records, steps or profile values from an earlier test cannot change
     * the expected totals; the profile weight of 80 saved here is what the tab later shows as
     * 80.0.
     */
    @Before
    public void setUp() {
        TestScreens.resetData();
        UserInfoStore.save(false, 30, 175, 80);
    }

    /**
     * root is taken only after hosting, because getView returns null until the fragment's view has
     * been created.
     */
    private void openRecordTab() {
        RecordFragment record = RecordFragment.newInstance();
        activity = TestScreens.host(record);
        root = record.getView();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first row of the record table; tests call it after one day's edits, when a
     * single record for today is expected, and get(0) throws IndexOutOfBoundsException if nothing
     * was saved yet.
     */
    private static MealRecord storedRecord() {
        return DaoManager.getInstance().getDaoSession().getRecordEntityDao().loadAll().get(0);
    }

    /** The name is drawn: laid out wider than 0 and holding the given text. */
    private static void assertNamed(TextView name, String expected) {
        assertEquals(expected, name.getText().toString());
        assertTrue(name.getWidth() > 0);
    }

    @Test
    public void summaryShowsTodaysIntakeAllowanceBurnedMacrosDrinkAndWeight() throws Exception {
        // Hosts a plain fragment only to obtain an activity for the presenter, so the data below
        // is written before the record tab exists and the tab has to load it when it opens.
        HostActivity before = TestScreens.host(new android.support.v4.app.Fragment());
        CleanMainPresenter presenter = new CleanMainPresenter(before);
        // An empty PlanView is enough for attachView, since this test checks the stored effect and
        // not the callbacks.
        presenter.attachView(new com.lanmetro.simple.PlanView() {
        });
        presenter.updateNutrition(500, 60, 30, 20, RecordType.BREAKFAST, null, null, null, null);
        // idle after each update lets any work it posts to the main looper finish before the next
        // update reads the same record.
        idle();
        presenter.updateCalories(90);
        idle();
        // Today's steps are stored directly through StepCountModel; note that the burned value
        // expected below, 100.0, is more than the 90 given to updateCalories.
        StepCountModel.getInstance(before).saveTodaySteps(before, 400, 100);

        openRecordTab();
        // Gives the tab 1200 ms of looper time to load the summary and finish anything it
        // schedules before the values are read.
        idleFor(1200);
        assertEquals("推荐摄入1749", text(root, R.id.tv_recommended_intake));
        assertEquals("500.0", text(root, R.id.tv_dietary_intake_value));
        assertEquals("100.0", text(root, R.id.tv_sports_expenditure_value));
        // The remaining figure agrees with allowance minus intake plus burned: 1749 − 500 + 100 =
        // 1349.
        assertEquals("1349", text(root, R.id.tv_intake_value));
        // The ring progress agrees with intake over allowance plus burned, truncated: 500 / 1849 ≈
        // 0.270, so 27.
        assertEquals(27, ((CircleProgressView) root.findViewById(R.id.circle_progress_view)).getProgress());
        assertEquals("60.0", text(root, R.id.tv_carbohydrate_value));
        assertEquals("30.0", text(root, R.id.tv_protein_value));
        assertEquals("20.0", text(root, R.id.tv_fat_value));
        // Only breakfast was logged, so its empty-meal hint is hidden while lunch's stays visible;
        // the motion hint is hidden because calories were recorded.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_no_breakfast).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_lunch).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_no_motion).getVisibility());
        assertEquals("0", text(root, R.id.tv_drink_value));
        assertEquals("80.0", text(root, R.id.tv_weight_value));

        // Tapping the remaining-intake block is expected to show a popup window, which is found
        // through the application's shadow.
        click(root, R.id.ll_can_also_be_ingested_layout);
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void mealScreenAddsFoodsSavesTheTotalsShowsTipsAndGoesBack() {
        openRecordTab();
        // Opening a meal swaps the shown fragment on the host, and mShowFragment is where the new
        // screen is found.
        click(root, R.id.ll_breakfast);
        assertTrue(activity.mShowFragment instanceof DietaryRecordsFragment);
        View meal = activity.mShowFragment.getView();
        RecyclerView foods = meal.findViewById(R.id.rv_heat_calculation_list);
        // Rows are read as child views, which exist only because the list was laid out when the
        // screen was hosted.
        assertNamed(foods.getChildAt(0).findViewById(R.id.tv_food_name), "米饭");
        assertTrue(text(foods.getChildAt(0), R.id.tv_protein).startsWith("蛋白质："));
        assertTrue(text(foods.getChildAt(0), R.id.tv_fat).startsWith("脂肪："));
        // One tap on the first food's plus adds one portion, giving the expected 58.00 total
        // intake and 14.00 carbohydrate.
        foods.getChildAt(0).findViewById(R.id.Img_increase).performClick();
        assertEquals("58.00", text(meal, R.id.tv_all_ingestion));
        assertEquals("14.00克", text(meal, R.id.tv_carbon_water));
        // The database is read only after 400 ms of looper time, which leaves room for the save to
        // be scheduled instead of happening during the click.
        idleFor(400);
        MealRecord saved = storedRecord();
        assertEquals(58, saved.getTodayAllIngestion(), 0.001);
        assertEquals(14, saved.getAllCarbonWater(), 0.001);
        // The breakfast flag is set because the food was added from the breakfast screen.
        assertTrue(saved.getBreakfast());

        RecyclerView tabs = meal.findViewById(R.id.rv_heat_calculation_tab);
        // Switching to the second category refills the same food list.
        tabs.getChildAt(1).performClick();
        // scrollToPosition alone does not bind row 8 until a layout pass runs, so the list is
        // measured and laid out by hand at its current size before the view holder is fetched.
        foods.scrollToPosition(8);
        foods.measure(View.MeasureSpec.makeMeasureSpec(foods.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(foods.getHeight(), View.MeasureSpec.EXACTLY));
        foods.layout(foods.getLeft(), foods.getTop(), foods.getRight(), foods.getBottom());
        // The tip icon of row 8 opens the weight-estimation dialog under a fixed tag.
        foods.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.img_tip).performClick();
        idle();
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WeightEstimationDialog");
        ImageView picture = tip.getDialog().findViewById(R.id.img_goods);
        // getCreatedFromResId tells which drawable resource the picture was loaded from.
        assertEquals(R.drawable.icon_vegetables_11, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("一盘≈350克", text(tip.getDialog().getWindow().getDecorView(), R.id.tv_tip2));
        tip.dismiss();

        // Back must close the meal screen and leave no back-stack entries, and the tip dismissed
        // above must be gone from the fragment manager.
        click(meal, R.id.iv_back);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WeightEstimationDialog"));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void reachingTheIntakeLimitShowsTheAcceptableIntakeDialog() {
        openRecordTab();
        // A presenter on the hosted activity raises today's intake to 3000, so the next food added
        // crosses the limit.
        CleanMainPresenter presenter = new CleanMainPresenter(activity);
        presenter.attachView(new com.lanmetro.simple.PlanView() {
        });
        // true adds the amount to today's intake; from an empty day that gives 3000.
        presenter.updateIngestion(3000, true);
        idle();
        click(root, R.id.ll_lunch);
        View meal = activity.mShowFragment.getView();
        RecyclerView foods = meal.findViewById(R.id.rv_heat_calculation_list);
        // The plus tap is expected to show the limit dialog and leave the total at 3000.00, so the
        // food is not added.
        foods.getChildAt(0).findViewById(R.id.Img_increase).performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AcceptableIntakeDialog"));
        assertEquals("3000.00", text(meal, R.id.tv_all_ingestion));
    }

    @Test
    public void sportsScreenAddsAnExercisesCaloriesAndFollowsTheTabs() {
        openRecordTab();
        click(root, R.id.ll_motion);
        // Cast to SportsRecordFragment to reach its adapter, whose first item is what the list's
        // first row shows.
        SportsRecordFragment sports = (SportsRecordFragment) activity.mShowFragment;
        View screen = sports.getView();
        RecyclerView tabs = screen.findViewById(R.id.rv_design_tab);
        // The third tab selects swimming; the 100 ms wait lets the adapter's new data settle.
        tabs.getChildAt(2).performClick();
        idleFor(100);
        assertEquals("游泳", ((TextView) tabs.getChildAt(2).findViewById(R.id.tv_tab_name)).getText());
        assertEquals(com.example.SportsInfoType.SWIMMING, sports.sportsAdapter.getData().get(0).getType());

        RecyclerView list = screen.findViewById(R.id.rv_sports_data);
        list.getChildAt(0).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddSportsDialog");
        assertNamed(dialog.getDialog().findViewById(R.id.tv_sports_name), sports.sportsAdapter.getData().get(0).getSportsName());
        EditText minutes = dialog.getDialog().findViewById(R.id.et_time);
        // A lone "." is typed first, so the input handling has to get past a value that is not yet
        // a number before the real entry arrives.
        minutes.setText(".");
        // 1500 minutes is more than a day, so a toast appears and the field is clamped to 1440,
        // which is 24 × 60.
        minutes.setText("1500");
        idleFor(400);
        assertEquals("锻炼时间当天最长不能超过24小时", ShadowToast.getTextOfLatestToast());
        assertEquals("1440", minutes.getText().toString());
        minutes.setText("30");
        idleFor(400);
        // Calories per minute of the first exercise, from its listed calories and time; the saved
        // total has to be 30 times this.
        double perMinute = sports.sportsAdapter.getData().get(0).getCalories() / sports.sportsAdapter.getData().get(0).getTime();
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        idleFor(300);
        assertEquals(30 * perMinute, storedRecord().getTotalCalories(), 0.01);
        // After confirming, a toast layout appears with the consumed value at one decimal, and it
        // is expected to be gone 1800 ms later.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_toast).getVisibility());
        assertEquals(String.format("%.1f", 30 * perMinute), text(screen, R.id.tv_consumption_value));
        idleFor(1800);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_toast).getVisibility());

        // Scrolling the tab strip 150 pixels right and then 60 back toggles the edge indicators:
        // left hidden after the first scroll, then left shown and right hidden.
        tabs.smoothScrollBy(150, 0);
        idleFor(1000);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ic_indicator_select_left).getVisibility());
        tabs.scrollBy(-60, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_indicator_select_left).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ic_indicator_select_right).getVisibility());
    }

    @Test
    public void drinkDialogAddsToTodaysWaterAndRefusesTooMuch() {
        openRecordTab();
        // The drink dialog opens with 300 already filled in.
        click(root, R.id.cl_remember_drink_add);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DrinkDialog");
        EditText amount = dialog.getDialog().findViewById(R.id.et_drink_value);
        assertEquals("300", amount.getText().toString());
        // Typing ".", then 250, then 1000000: the last is above the single-drink maximum, so a
        // toast appears and the field falls back to the last accepted value, 250.
        amount.setText(".");
        amount.setText("250");
        amount.setText("1000000");
        idle();
        assertEquals("已超过单次最大饮水量,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("250", amount.getText().toString());
        // Confirming adds 250 to today's water, which starts at 0 after resetData.
        dialog.getDialog().findViewById(R.id.tv_determine).performClick();
        idle();
        assertEquals("250", text(root, R.id.tv_drink_value));
    }

    @Test
    public void weightEntryOpensTheWeightScreen() {
        openRecordTab();
        // The weight block opens the weight screen, which must also be the first fragment the
        // manager holds.
        click(root, R.id.cl_add_weight);
        assertTrue(activity.mShowFragment instanceof WeightRecordFragment);
        assertSame(activity.mShowFragment, activity.getSupportFragmentManager().getFragments().get(0));
    }
}
