package com.lanmetro.simple;

/**
 * Small app settings: the calendar reminder date, the accepted agreement, claimed reward tiers.
 */
public final class AppPrefs {
    private static final String SIGN_REMIND_DATE = "sign_remind_date";
    private static final String AGREEMENT = "agreement_accepted";
    /**
     * The tier number is appended, e.g. tier 3 reads "reward_claimed_3".
     */
    private static final String REWARD = "reward_claimed_";

    public static String getSignRemindDate() {
        // Null when no date has been saved.
        return PrefStore.getGlobal().preferences.getString(SIGN_REMIND_DATE, null);
    }

    public static void saveSignRemindDate(String date) {
        PrefStore.getGlobal().edit().putString(SIGN_REMIND_DATE, date).apply();
    }

    public static void setAgreementAccepted() {
        PrefStore.getGlobal().setBoolean(AGREEMENT, true);
    }

    public static boolean isAgreementAccepted() {
        return PrefStore.getGlobal().getBoolean(AGREEMENT, false);
    }

    public static boolean isRewardClaimed(int tier) {
        return PrefStore.getGlobal().getBoolean(REWARD + tier, false);
    }

    /**
     * Forgets everything the user has stored: settings, profile, plans, drinks, records and step counts.
     */
    public static void clearUserData() {
        // This also drops the agreement flag, the remind date and the saved cookies, which live in
        // the same global preferences; apply() writes in the background.
        PrefStore.getGlobal().edit().clear().apply();
        DaoSession session = DaoManager.getInstance().getDaoSession();
        session.getRecordEntityDao().deleteAll();
        session.getStepCountBeanDao().deleteAll();
    }
}
