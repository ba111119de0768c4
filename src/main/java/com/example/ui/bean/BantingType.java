/*
 * Lists six fixed diet plans and turns a stored number back into a plan.
 */
package com.example.ui.bean;

public enum BantingType {
    DayDiet14,//14天减脂餐
    DayDiet14LowCarbonWater,//14天减脂低碳水版
    Day7FatReductionMeal,//7天减脂餐
    Day7CarbonCycle,//7天碳循环低碳水化合物饮食
    KetogenicDiet, //生酮饮食	一周
    GMDiet,//轻断食（GM饮食法）
    ;


    /**
     * Compares the value with each constant's ordinal, so reordering the constants changes what
     * stored numbers mean; any value outside 0 to 5, negatives included, falls back to DayDiet14.
     */
    public static BantingType getType(int value) {
        if (value == DayDiet14.ordinal()) {
            return DayDiet14;
        } else if (value == DayDiet14LowCarbonWater.ordinal()) {
            return DayDiet14LowCarbonWater;
        } else if (value == Day7FatReductionMeal.ordinal()) {
            return Day7FatReductionMeal;
        } else if (value == Day7CarbonCycle.ordinal()) {
            return Day7CarbonCycle;
        } else if (value == KetogenicDiet.ordinal()) {
            return KetogenicDiet;
        } else if (value == GMDiet.ordinal()) {
            return GMDiet;
        }
        return DayDiet14;
    }
}
