/*
 * Exercises the preference-backed stores, starting each test from a fresh PrefStore cache. It
 * covers the user profile and the calorie figures derived from it, plain typed values, diet plan
 * choices, daily drink totals, clearing user data, and calendar-day date helpers.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.ui.bean.BantingType;
import com.example.ui.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {

    @Before
    public void freshPreferences() {
        // Clearing the shared cache before every test keeps values written by one test out of the
        // next.
        PrefStore.cache.clear();
    }

    @Test
    public void theSavedProfileIsReadBackAndDrivesTheDailyFigures() {
        // The welcome guide shows until a profile has been saved.
        assertTrue(WelcomeGuideConfig.shouldShow());
        UserInfoStore.save(true, 30, 160, 55);
        assertFalse(WelcomeGuideConfig.shouldShow());
        UserInfo info = UserInfoStore.getUserInfo();
        assertTrue(info.isGender());
        assertEquals(30, info.getAge());
        assertEquals(160f, info.getInitialHeight(), 0.001f);
        assertEquals(55f, info.getCurrentWeight(), 0.001f);
        // With no separate weight entry, the default weight is the profile's current weight.
        assertEquals(55f, DayCounter.getDefaultWeight(), 0.001f);
        // female: 10 x 55 + 6.25 x 160 - 5 x 30 - 161 = 1239 basal, above 1.2 x 1239 - 500
        assertEquals(1239, DayCounter.getDailyCalorieBudget());
        UserInfoStore.save(false, 30, 175, 80);
        // male: 800 + 1093.75 - 150 + 5 = 1748.75 basal, 1.2 x basal - 500 = 1598.5
        assertEquals(1749, DayCounter.getRecommendedIntake());
        // A weight of 90 gives 10 x 90 + 1093.75 - 150 + 5 = 1848.75, rounded to 1849, while the
        // default weight stays at the profile's 80.
        UserInfoStore.saveWeight(1, 90);
        assertEquals(1849, DayCounter.getSuggestedIntake());
        assertEquals(80f, DayCounter.getDefaultWeight(), 0.001f);
    }

    @Test
    public void preferenceValuesPutAreReadBack() {
        PrefStore.get().putInt("n", 7);
        PrefStore.get().putLong("l", 9L);
        PrefStore.get().putBoolean("b", true);
        // Values put through get() are read back through getGlobal(), so both reach the same
        // store.
        assertEquals(7, PrefStore.getGlobal().getInt("n", 0));
        assertEquals(9L, PrefStore.getGlobal().getLong("l", 0));
        assertTrue(PrefStore.getGlobal().getBoolean("b", false));

        DietPlanManager plans = DietPlanManager.getInstance();
        // No diet type is saved on a fresh store.
        assertEquals(null, plans.getBantingType());
        plans.saveBantingType(BantingType.values()[2]);
        assertEquals(BantingType.values()[2], plans.getBantingType());
        FoodItem egg = new FoodItem("鸡蛋", "1个", 86, 0);
        // Checked state is kept per food and per meal, so the same item in another meal stays
        // unchecked.
        plans.setMealChecked(egg, "zaocan", true);
        assertTrue(plans.isMealChecked(egg, "zaocan"));
        assertFalse(plans.isMealChecked(egg, "wancan"));

        AppPrefs.saveSignRemindDate("2026-12-01");
        assertEquals("2026-12-01", AppPrefs.getSignRemindDate());
        // On fresh preferences, no reward has been claimed.
        assertFalse(AppPrefs.isRewardClaimed(1));
    }

    @Test
    public void drinksAddUpForToday() {
        assertEquals(0, DrinkRecorder.getTodayRecord().getDrinkValue());
        DrinkRecorder.addDrink(300);
        DrinkRecorder.addDrink(250);
        assertEquals(550, DrinkRecorder.getTodayRecord().getDrinkValue());
        // Resetting the stored day makes the saved total belong to another day, so today's record
        // starts again at zero.
        PrefStore.getGlobal().setLong("drink_day", 0L);
        assertEquals(0, DrinkRecorder.getTodayRecord().getDrinkValue());
    }

    @Test
    public void clearUserDataForgetsTheProfile() {
        UserInfoStore.save(false, 20, 170, 60);
        AppPrefs.clearUserData();
        assertTrue(WelcomeGuideConfig.shouldShow());
        // Clearing user data also empties the record table.
        assertEquals(0, DaoManager.getInstance().getDaoSession().getRecordEntityDao().count());
    }

    @Test
    public void daysBetweenCountsCalendarDays() throws Exception {
        // The two times are only seven days and two hours apart, yet the result is 8 because whole
        // calendar days are compared.
        assertEquals(8, DateUtil.daysBetween(DateUtil.parseDate("2026-03-25 23:00", "yyyy-MM-dd HH:mm"),
                DateUtil.parseDate("2026-04-02 01:00", "yyyy-MM-dd HH:mm")));
        // Formatting today directly and formatting the parsed current date with the same pattern
        // give the same text.
        assertEquals(DateUtil.formatToday("yyyy-MM-dd"), DateUtil.formatDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
    }
}
