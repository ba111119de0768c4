/*
 * Lists the four record kinds and maps a stored ordinal back to its constant.
 */
package com.example;

public enum RecordType {
    BREAKFAST("早餐"),
    LUNCH("午餐"),
    DINNER("晚餐"),
    MOTION("运动");

    RecordType(String des) {
    }

    public static RecordType ordinalToEnum(int ordinal) {
        if (ordinal == BREAKFAST.ordinal()) {
            return BREAKFAST;
        } else if (ordinal == LUNCH.ordinal()) {
            return LUNCH;
        } else if (ordinal == DINNER.ordinal()) {
            return DINNER;
        } else if (ordinal == MOTION.ordinal()) {
            return MOTION;
        }
        // Any ordinal outside 0 to 3, including negatives, falls back to BREAKFAST.
        return BREAKFAST;
    }
}
