package com.lanmetro.simple;

import com.example.ui.entity.UserInfo;

/**
 * The user's profile in preferences: gender, age, height and the initial, current and target weights.
 */
public final class UserInfoStore {
    private static final String SAVED = "user_saved";
    private static final String FEMALE = "user_female";
    private static final String AGE = "user_age";
    private static final String HEIGHT = "user_height";
    /**
     * Indexed by the type of saveWeight: 0 initial, 1 current, 2 target.
     */
    private static final String[] WEIGHTS = {"user_initial_weight", "user_current_weight", "user_target_weight"};

    /**
     * The profile of the welcome guide: the weight given is both the initial and the current weight.
     */
    public static void save(boolean female, int age, float height, float weight) {
        // SAVED marks that the guide finished; the target weight keeps its stored value.
        PrefStore.getGlobal().edit()
                .putBoolean(SAVED, true)
                .putBoolean(FEMALE, female)
                .putInt(AGE, age)
                .putFloat(HEIGHT, height)
                .putFloat(WEIGHTS[0], weight)
                .putFloat(WEIGHTS[1], weight)
                .apply();
    }

    /**
     * @param type 0 initial, 1 current, 2 target weight
     */
    public static void saveWeight(int type, float weight) {
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        PrefStore.getGlobal().edit().putFloat(WEIGHTS[type], weight).apply();
    }

    public static boolean isSaved() {
        return PrefStore.getGlobal().getBoolean(SAVED, false);
    }

    /**
     * The stored profile; before one is saved, a male profile with zeros.
     */
    public static UserInfo getUserInfo() {
        PrefStore store = PrefStore.getGlobal();
        UserInfo info = new UserInfo();
        // true means female.
        info.setGender(store.getBoolean(FEMALE, false));
        info.setAge(store.getInt(AGE, 0));
        // Floats are read from preferences directly; a missing value gives 0.
        info.setInitialHeight(store.preferences.getFloat(HEIGHT, 0));
        info.setInitialWeight(store.preferences.getFloat(WEIGHTS[0], 0));
        info.setCurrentWeight(store.preferences.getFloat(WEIGHTS[1], 0));
        info.setTargetWeight(store.preferences.getFloat(WEIGHTS[2], 0));
        return info;
    }
}
