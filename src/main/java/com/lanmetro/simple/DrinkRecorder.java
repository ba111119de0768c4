/*
 * Keeps a daily water total in global preferences as two entries, the day stamp and the amount.
 * Reading trusts the stored amount only when its stamp equals today's. Adding reads first and then
 * writes today's stamp with the summed amount, so the first drink of a new day starts again from
 * that drink alone.
 */
package com.lanmetro.simple;

import com.example.ui.bean.DrinkInfoBean;

import java.text.ParseException;

/**
 * Today's water in ml; a new day starts from 0.
 */
public final class DrinkRecorder {
    private static final String DAY = "drink_day";
    private static final String VALUE = "drink_value";

    public static DrinkInfoBean getTodayRecord() {
        DrinkInfoBean record = new DrinkInfoBean();
        record.setSaveTime(today());
        // The default of -1 can never match a real stamp, so before the first write the stored
        // amount is not read.
        if (PrefStore.getGlobal().getLong(DAY, -1) == record.getSaveTime()) {
            record.setDrinkValue(PrefStore.getGlobal().getInt(VALUE, 0));
        }
        return record;
    }

    /**
     * For example, with 300 stored for today, addDrink(200) stores 500; if 300 was stored
     * yesterday, it stores 200.
     */
    public static void addDrink(int ml) {
        DrinkInfoBean record = getTodayRecord();
        PrefStore.getGlobal().edit()
                .putLong(DAY, record.getSaveTime())
                .putInt(VALUE, record.getDrinkValue() + ml)
                .apply();
    }

    private static long today() {
        try {
            return DateUtil.getCurrentDate("yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            // A parse failure is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
