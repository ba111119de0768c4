package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

import java.util.List;

/**
 * Plain mutable record with public fields and no validation: any value, including negatives or
 * nulls, is accepted. Getters and setters only read and write the fields, so direct field writes
 * and setter calls behave the same.
 */
public class MealRecord {


    /**
     * 记录Id
     */
    public Long recordId;
    /**
     * 用户Id
     */
    public Long userId;
    /**
     * 第几餐
     */
    public int slot;
    /**
     * 第几天
     */
    public int day;

    /**
     * 该dish的重量
     */
    public int quantity;
    /**
     * 该dish数组列表中的顺序
     */
    public int sortOrder;
    /**
     * 应该吃多重
     */
    public float weight;
    /**
     * 默认比例
     */
    public float ratio;
    /**
     * 能量：：：具体数值
     */
    public float energy;
    /**
     * isSelected?
     */
    public boolean selected;
    /**
     * 是否是enabled状态
     */
    public boolean enabled;
    /**
     * 是否可见
     */
    public boolean visible;
    /**
     * 是否锁定
     */
    public boolean locked;
    /**
     * 份数
     */
    public int servings;
    /**
     * 热量：具体数值
     */
    public double calories;
    /**
     * 碳水化合物g：具体数值
     */
    public double carbs;
    /**
     * 油脂g：具体数值
     */
    public double fat;
    /**
     * 纤维g：具体数值
     */
    public double fiber;
    /**
     * 钠g：具体数值
     */
    public double sodium;


    /**
     * The four food lists are kept by reference, not copied. Changes made through the caller's
     * list show up here, and they stay null until set.
     */
    public List<ItemStapleFoodBean> stapleFoods;

    public List<ItemVegetablesBean> vegetables;

    public List<ItemProteinBean> proteins;

    public List<ItemTakeOutFoodBean> takeOutFoods;


    /**
     * Parameters are assigned in declaration order, and several adjacent ones share a type (int,
     * float, boolean, double). Swapping two arguments of the same type compiles without error and
     * silently stores them in the wrong fields.
     */
    public MealRecord(Long recordId, Long userId, int slot, int day, int quantity, int sortOrder, float weight, float ratio, float energy, boolean selected, boolean enabled, boolean visible, boolean locked, int servings, double calories, double carbs, double fat, double fiber, double sodium, List<ItemStapleFoodBean> stapleFoods, List<ItemVegetablesBean> vegetables, List<ItemProteinBean> proteins, List<ItemTakeOutFoodBean> takeOutFoods) {
        this.recordId = recordId;
        this.userId = userId;
        this.slot = slot;
        this.day = day;
        this.quantity = quantity;
        this.sortOrder = sortOrder;
        this.weight = weight;
        this.ratio = ratio;
        this.energy = energy;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.servings = servings;
        this.calories = calories;
        this.carbs = carbs;
        this.fat = fat;
        this.fiber = fiber;
        this.sodium = sodium;
        this.stapleFoods = stapleFoods;
        this.vegetables = vegetables;
        this.proteins = proteins;
        this.takeOutFoods = takeOutFoods;
    }

    public void setDay(int day) {
        this.day = day;
    }
    /**
     * Leaves recordId and userId null and the food lists null. Numbers start at zero and flags at
     * false, so callers must set what they need before reading.
     */
    public MealRecord() {
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public float getEnergy() {
        return this.energy;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public float getWeight() {
        return this.weight;
    }

    public int getDay() {
        return this.day;
    }

    public double getCalories() {
        return this.calories;
    }

    public List<ItemVegetablesBean> getVegetables() {
        return this.vegetables;
    }

    /**
     * Boolean getters use the get prefix rather than is. Code that looks up properties by name may
     * depend on this, so renaming them can break that lookup.
     */
    public boolean getLocked() {
        return this.locked;
    }

    /**
     * May be null, as with recordId. Compare values with equals, not ==, because two equal Longs
     * can be different objects.
     */
    public Long getUserId2() {
        return this.userId;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getSlot() {
        return this.slot;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public List<ItemProteinBean> getProteins() {
        return this.proteins;
    }

    public int getServings() {
        return this.servings;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public List<ItemTakeOutFoodBean> getTakeOutFoods() {
        return this.takeOutFoods;
    }

    public List<ItemStapleFoodBean> getStapleFoods() {
        return this.stapleFoods;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public double getCarbs() {
        return this.carbs;
    }

    /**
     * Returns the boxed Long, which may be null. Unboxing it to a long throws
     * NullPointerException.
     */
    public Long getRecordId2() {
        return this.recordId;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public double getFiber() {
        return this.fiber;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCarbs(double carbs) {
        this.carbs = carbs;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public double getSodium() {
        return this.sodium;
    }

    public double getFat() {
        return this.fat;
    }

    public void setVegetables(List<ItemVegetablesBean> vegetables) {
        this.vegetables = vegetables;
    }

    public void setTakeOutFoods(List<ItemTakeOutFoodBean> takeOutFoods) {
        this.takeOutFoods = takeOutFoods;
    }


    public void setSodium(double sodium) {
        this.sodium = sodium;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setStapleFoods(List<ItemStapleFoodBean> stapleFoods) {
        this.stapleFoods = stapleFoods;
    }

    public void setProteins(List<ItemProteinBean> proteins) {
        this.proteins = proteins;
    }

}
