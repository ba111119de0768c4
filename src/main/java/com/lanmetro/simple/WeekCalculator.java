package com.lanmetro.simple;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.Week;

import java.util.Date;

public final class WeekCalculator {
    /**
     * The day of the week of a date; its value runs from 1 (Sunday) to 7 (Saturday).
     */
    public static Week getWeekDay(Date date) {
        // Returns Hutool's Week enum rather than Calendar's bare int.
        return DateUtil.dayOfWeekEnum(date);
    }
}
