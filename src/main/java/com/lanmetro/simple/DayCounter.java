package com.lanmetro.simple;

import com.example.ui.entity.UserInfo;

/**
 * Daily calorie figures derived from the profile.
 */
public final class DayCounter {
    /**
     * The weight the user started with.
     */
    public static float getDefaultWeight() {
        return UserInfoStore.getUserInfo().getInitialWeight();
    }

    /**
     * kcal to eat per day to lose weight: the sedentary need (basal rate x 1.2) less 500, never below the basal
     * rate (Mifflin-St Jeor, from the current weight, height, age and gender).
     */
    public static int getDailyCalorieBudget() {
        UserInfo info = UserInfoStore.getUserInfo();
        double basal = 10 * info.getCurrentWeight() + 6.25 * info.getInitialHeight() - 5 * info.getAge()
                + (info.isGender() ? -161 : 5);
        return (int) Math.round(Math.max(basal, basal * 1.2 - 500));
    }

    public static int getRecommendedIntake() {
        return getDailyCalorieBudget();
    }

    public static int getSuggestedIntake() {
        return getDailyCalorieBudget();
    }
}
