/*
 * Checks CleanMainPresenter and the two models it stores through, against the database and not the
 * UI. setUp clears the preference cache, drops the RecordEntityModel and StepCountModel singletons
 * so they are rebuilt, and empties the record and step tables. Each presenter call is followed by
 * idle so that work it posts to the main looper runs before the next call or assertion. Screen
 * keeps the latest values each callback passed.
 */
package com.example.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.example.RecordType;
import com.example.ui.model.StepCountModel;
import com.example.ui.sqlBean.RecordEntityModel;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.lanmetro.simple.DaoManager;
import com.lanmetro.simple.FoodCatalog;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.PrefStore;
import com.lanmetro.simple.StepCountBean;
import com.lanmetro.simple.UserInfoStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanMainPresenterTest {
    private Activity activity;

    /** Takes the data under the names the record and meal screens use. */
    static class Screen implements PlanView {
        /**
         * Each field holds only the latest callback's argument, so reading it before idle gives
         * the earlier value or null.
         */
        MealRecord record;
        List<Float> weights;
        List<String> dates;
        List<ItemStapleFoodBean> staples;

        @Override
        public void onSummaryLoaded(MealRecord record) {
            this.record = record;
        }

        @Override
        public void onStapleFoodsLoaded(List<ItemStapleFoodBean> foods) {
            staples = foods;
        }

        @Override
        public void showChart(List<Float> weights, List<String> dates) {
            this.weights = weights;
            this.dates = dates;
        }
    }

    @Before
    public void setUp() {
        // Static state outlives a single test, so the cache and singletons are reset here;
        // otherwise a model built in an earlier test would be reused.
        PrefStore.cache.clear();
        RecordEntityModel.instance = null;
        StepCountModel.instance = null;
        activity = Robolectric.buildActivity(Activity.class).get();
        DaoManager.getInstance().getDaoSession().getRecordEntityDao().deleteAll();
        DaoManager.getInstance().getDaoSession().getStepCountBeanDao().deleteAll();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screen attached(CleanMainPresenter presenter) {
        Screen screen = new Screen();
        presenter.attachView(screen);
        return screen;
    }

    @Test
    public void todaysRecordIsCreatedOnceAndEachUpdateIsReadBack() {
        UserInfoStore.save(false, 30, 175, 80);
        CleanMainPresenter presenter = new CleanMainPresenter(activity);
        Screen screen = attached(presenter);
        presenter.queryTodayRecord();
        idle();
        // queryTodayRecord creates today's record and takes its initial weight from the profile.
        assertEquals(80f, screen.record.getInitialWeight(), 0.001f);
        presenter.queryNutrition();
        idle();
        // queryNutrition loads one staple entry per catalog item.
        assertEquals(FoodCatalog.getInstance().getStapleItems().size(), screen.staples.size());

        // The stored totals become 520 + 80 − 30 = 570 intake and 100 + 50 = 150 calories, with
        // lunch and motion flagged.
        presenter.updateNutrition(520, 60, 30, 20, RecordType.LUNCH, screen.staples, null, null, null);
        idle();
        presenter.updateCalories(100);
        idle();
        presenter.updateCalories(50);
        idle();
        presenter.updateIngestion(80, true);
        idle();
        presenter.updateIngestion(30, false);
        idle();
        UserInfoStore.saveWeight(1, 78);
        UserInfoStore.saveWeight(2, 70);
        presenter.updateUserInfo();
        idle();

        // A second presenter reads today's record back from the database, and loadAllRecords shows
        // that only one row was ever created.
        CleanMainPresenter again = new CleanMainPresenter(activity);
        Screen later = attached(again);
        again.queryTodayRecord();
        idle();
        MealRecord record = later.record;
        assertEquals(570, record.getTodayAllIngestion(), 0.001);
        assertEquals(60, record.getAllCarbonWater(), 0.001);
        assertEquals(30, record.getAllProtein(), 0.001);
        assertEquals(20, record.getAllFat(), 0.001);
        assertTrue(record.getLunch());
        assertEquals(150, record.getTotalCalories(), 0.001);
        assertTrue(record.getMotion());
        assertEquals(78f, record.getCurrentWeight(), 0.001f);
        assertEquals(70f, record.getTargetWeight(), 0.001f);
        assertEquals(1, RecordEntityModel.getInstance(activity).loadAllRecords().size());
    }

    @Test
    public void updateWeightTakesTheProfileWeightAndKeepsACurrentOne() {
        CleanMainPresenter presenter = new CleanMainPresenter(activity);
        Screen screen = attached(presenter);
        presenter.queryTodayRecord();
        idle();
        // With no profile saved, today's record starts with a current weight of 0.
        assertEquals(0f, screen.record.getCurrentWeight(), 0.001f);
        UserInfoStore.save(true, 25, 160, 55);
        // updateWeight copies the newly saved profile weight of 55 into both the initial and the
        // current weight.
        presenter.updateWeight();
        idle();
        assertEquals(55f, screen.record.getInitialWeight(), 0.001f);
        assertEquals(55f, screen.record.getCurrentWeight(), 0.001f);
    }

    /**
     * Builds a record for the start of one day, with only the date fields and weight set; month is
     * 1-based here.
     */
    private MealRecord dayRecord(int year, int month, int day, float weight) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        MealRecord record = new MealRecord();
        record.setDate(calendar.getTimeInMillis());
        record.setYear(year);
        record.setMonth(month);
        record.setDay(day);
        record.setCurrentWeight(weight);
        return record;
    }

    @Test
    public void monthWeightsComeBackForTheMonthAskedOnly() {
        RecordEntityModel model = RecordEntityModel.getInstance(activity);
        model.saveRecord(dayRecord(2025, 3, 2, 70.5f));
        model.saveRecord(dayRecord(2025, 3, 9, 69.8f));
        model.saveRecord(dayRecord(2025, 3, 10, 0f));
        model.saveRecord(dayRecord(2025, 4, 1, 68f));
        model.saveRecord(dayRecord(2024, 3, 5, 75f));
        CleanMainPresenter presenter = new CleanMainPresenter(activity);
        Screen screen = attached(presenter);
        presenter.queryWeightByMonth(2025, 3);
        idle();
        // Only the asked month and year come back, in day order, with the 0 weight on day 10
        // skipped; dates are formatted as month/day.
        assertEquals("[70.5, 69.8]", screen.weights.toString());
        assertEquals("[3/2, 3/9]", screen.dates.toString());
    }

    @Test
    public void aNewRecordForAStoredDayIsSavedOverItFromAnyContext() {
        // The model is taken from the application context; saving the same day twice must
        // overwrite, leaving one row with the later weight of 69.
        RecordEntityModel model = RecordEntityModel.getInstance(RuntimeEnvironment.getApplication());
        model.saveRecord(dayRecord(2025, 3, 2, 70.5f));
        model.saveRecord(dayRecord(2025, 3, 2, 69f));
        List<MealRecord> all = model.loadAllRecords();
        assertEquals(1, all.size());
        assertEquals(69f, all.get(0).getCurrentWeight(), 0.001f);
    }

    @Test
    public void stepCountsAreKeptPerDayAndListedNewestFirst() throws Exception {
        StepCountModel model = StepCountModel.getInstance(activity);
        // An older day's count is stored, then today is saved twice, and the second save
        // overwrites today's values instead of adding a row.
        model.insertStepCount(new StepCountBean(null, 86400000L, 3000, 900));
        model.saveTodaySteps(activity, 1200, 600);
        model.saveTodaySteps(activity, 1500, 700);
        assertEquals(1500, model.getTodaySteps(activity));
        assertEquals(700, model.getTodayDuration(activity));
        List<StepCountBean> all = model.queryAllStepCounts();
        // Two rows come back newest first: today's 1500 steps, then the older day's 3000.
        assertEquals(2, all.size());
        assertEquals(1500, all.get(0).getCount());
        assertEquals(3000, all.get(1).getSteps());
    }
}
