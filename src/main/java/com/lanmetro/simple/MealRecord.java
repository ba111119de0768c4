/*
 * Holds one day's diet and exercise record: date parts, weights, flags for logged meals and
 * exercise, daily nutrition totals, and four food lists by kind. There is no logic. All fields are
 * public and also reachable through plain getters and setters. These neither validate nor keep
 * related fields in step, so callers must update the date parts, flags, totals and lists together
 * themselves.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

import java.util.List;

public class MealRecord {


    /**
     * 记录Id
     */
    public Long id;
    /**
     * 日期（当天零点的毫秒数）
     */
    public Long date;
    /**
     * 年
     */
    public int year;
    /**
     * 月
     */
    public int month;

    /**
     * 日
     */
    public int day;
    /**
     * 星期几
     */
    public int dayOfWeek;
    /**
     * 初始体重
     */
    public float initialWeight;
    /**
     * 当前体重
     */
    public float currentWeight;
    /**
     * 目标体重
     */
    public float targetWeight;
    /**
     * 是否记录了早餐
     */
    public boolean breakfast;
    /**
     * 是否记录了午餐
     */
    public boolean lunch;
    /**
     * 是否记录了晚餐
     */
    public boolean dinner;
    /**
     * 是否记录了运动
     */
    public boolean motion;
    /**
     * 运动总时长
     */
    public int totalExerciseTime;
    /**
     * 运动消耗热量：具体数值
     */
    public double totalCalories;
    /**
     * 今日摄入热量：具体数值
     */
    public double todayAllIngestion;
    /**
     * 碳水化合物g：具体数值
     */
    public double allCarbonWater;
    /**
     * 蛋白质g：具体数值
     */
    public double allProtein;
    /**
     * 脂肪g：具体数值
     */
    public double allFat;


    /**
     * After the no-arg constructor these lists are null, not empty, so readers need a null check.
     */
    public List<ItemStapleFoodBean> stapleFoods;

    public List<ItemVegetablesBean> vegetables;

    public List<ItemProteinBean> proteins;

    public List<ItemTakeOutFoodBean> takeOutFoods;


    /**
     * Stores each argument as given, with no checks. The four lists are kept by reference, so
     * later changes the caller makes to them show up in this record.
     */
    public MealRecord(Long id, Long date, int year, int month, int day, int dayOfWeek, float initialWeight, float currentWeight, float targetWeight, boolean breakfast, boolean lunch, boolean dinner, boolean motion, int totalExerciseTime, double totalCalories, double todayAllIngestion, double allCarbonWater, double allProtein, double allFat, List<ItemStapleFoodBean> stapleFoods, List<ItemVegetablesBean> vegetables, List<ItemProteinBean> proteins, List<ItemTakeOutFoodBean> takeOutFoods) {
        this.id = id;
        this.date = date;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.initialWeight = initialWeight;
        this.currentWeight = currentWeight;
        this.targetWeight = targetWeight;
        this.breakfast = breakfast;
        this.lunch = lunch;
        this.dinner = dinner;
        this.motion = motion;
        this.totalExerciseTime = totalExerciseTime;
        this.totalCalories = totalCalories;
        this.todayAllIngestion = todayAllIngestion;
        this.allCarbonWater = allCarbonWater;
        this.allProtein = allProtein;
        this.allFat = allFat;
        this.stapleFoods = stapleFoods;
        this.vegetables = vegetables;
        this.proteins = proteins;
        this.takeOutFoods = takeOutFoods;
    }

    /**
     * There is no range check, and changing month alone leaves date and dayOfWeek unchanged.
     */
    public void setMonth(int month) {
        this.month = month;
    }
    /**
     * Leaves id, date and the four lists null, numbers at zero and flags false; fields must be
     * filled through setters or directly before use.
     */
    public MealRecord() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getTargetWeight() {
        return this.targetWeight;
    }

    public int getDayOfWeek() {
        return this.dayOfWeek;
    }

    /**
     * Only date changes here, and year, month, day and dayOfWeek keep their old values.
     */
    public void setDate(Long date) {
        this.date = date;
    }

    public float getInitialWeight() {
        return this.initialWeight;
    }

    public int getMonth() {
        return this.month;
    }

    public double getTotalCalories() {
        return this.totalCalories;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this record.
     */
    public List<ItemVegetablesBean> getVegetables() {
        return this.vegetables;
    }

    /**
     * The boolean getters use the get prefix rather than is.
     */
    public boolean getMotion() {
        return this.motion;
    }

    public Long getDate() {
        return this.date;
    }

    public int getDay() {
        return this.day;
    }

    public int getYear() {
        return this.year;
    }

    public boolean getLunch() {
        return this.lunch;
    }

    public List<ItemProteinBean> getProteins() {
        return this.proteins;
    }

    public int getTotalExerciseTime() {
        return this.totalExerciseTime;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<ItemTakeOutFoodBean> getTakeOutFoods() {
        return this.takeOutFoods;
    }

    public List<ItemStapleFoodBean> getStapleFoods() {
        return this.stapleFoods;
    }

    public boolean getDinner() {
        return this.dinner;
    }

    public boolean getBreakfast() {
        return this.breakfast;
    }

    public double getTodayAllIngestion() {
        return this.todayAllIngestion;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Nothing checks that the target, initial and current weights are consistent with each other.
     */
    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getCurrentWeight() {
        return this.currentWeight;
    }

    /**
     * The flag is separate from totalExerciseTime and totalCalories, and setting it false does not
     * clear them.
     */
    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    public void setLunch(boolean lunch) {
        this.lunch = lunch;
    }

    public void setInitialWeight(float initialWeight) {
        this.initialWeight = initialWeight;
    }

    public void setCurrentWeight(float currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setTotalCalories(double totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalExerciseTime(int totalExerciseTime) {
        this.totalExerciseTime = totalExerciseTime;
    }

    public double getAllProtein() {
        return this.allProtein;
    }

    public void setDinner(boolean dinner) {
        this.dinner = dinner;
    }

    /**
     * Meal flags are not derived from the food lists, so they must be set along with the lists.
     */
    public void setBreakfast(boolean breakfast) {
        this.breakfast = breakfast;
    }

    /**
     * Daily totals are stored rather than computed from the food lists. They go stale unless they
     * are updated whenever the lists change.
     */
    public void setTodayAllIngestion(double todayAllIngestion) {
        this.todayAllIngestion = todayAllIngestion;
    }

    public void setAllProtein(double allProtein) {
        this.allProtein = allProtein;
    }

    public double getAllFat() {
        return this.allFat;
    }

    public double getAllCarbonWater() {
        return this.allCarbonWater;
    }

    public void setVegetables(List<ItemVegetablesBean> vegetables) {
        this.vegetables = vegetables;
    }

    public void setTakeOutFoods(List<ItemTakeOutFoodBean> takeOutFoods) {
        this.takeOutFoods = takeOutFoods;
    }


    public void setAllFat(double allFat) {
        this.allFat = allFat;
    }

    public void setAllCarbonWater(double allCarbonWater) {
        this.allCarbonWater = allCarbonWater;
    }

    /**
     * The given list is kept by reference, and passing null leaves the field null rather than
     * empty.
     */
    public void setStapleFoods(List<ItemStapleFoodBean> stapleFoods) {
        this.stapleFoods = stapleFoods;
    }

    public void setProteins(List<ItemProteinBean> proteins) {
        this.proteins = proteins;
    }

}
