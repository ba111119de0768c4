/*
 * Holds one take-out food entry's amount eaten, picture resource index, name, intake tip, energy
 * value and three macronutrient amounts, all as ints except the two strings. Every field is public
 * and also has a plain getter and setter, so direct writes and setter calls change the same state.
 * Java serialization writes all eight fields, since none is transient.
 */
package com.example.ui.sqlBean.sqlList;

import java.io.Serializable;

public class ItemTakeOutFoodBean implements Serializable {
    //摄入量
    public int intakeValue;
    //图片对应的资源Id
    public int imgResIndex;
    //食物名字
    public String foodName;
    //摄入量提示信息
    public String intakeTip;
    //摄入量换算成热量kilocalorie
    public int kilocalorieIntake;
/*---------宏量营养素--------*/
    //碳水物
    public int CarbonWater;
    //蛋白质
    public int protein;
    //脂肪
    public int Fat;

    /**
     * The carbohydrate and fat fields start with a capital letter, so their setter parameters
     * differ only in case and the setters assign without this.
     */
    public int getCarbonWater() {
        return CarbonWater;
    }

    public int getFat() {
        return Fat;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getImgResIndex() {
        return imgResIndex;
    }

    public String getIntakeTip() {
        return intakeTip;
    }

    public int getIntakeValue() {
        return intakeValue;
    }

    /**
     * The energy value is stored as given and is never computed from the three macronutrient
     * fields.
     */
    public int getKilocalorieIntake() {
        return kilocalorieIntake;
    }

    public int getProtein() {
        return protein;
    }

    public void setCarbonWater(int carbonWater) {
        CarbonWater = carbonWater;
    }

    public void setFat(int fat) {
        Fat = fat;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setImgResIndex(int imgResIndex) {
        this.imgResIndex = imgResIndex;
    }

    public void setIntakeTip(String intakeTip) {
        this.intakeTip = intakeTip;
    }

    public void setIntakeValue(int intakeValue) {
        this.intakeValue = intakeValue;
    }

    public void setKilocalorieIntake(int kilocalorieIntake) {
        this.kilocalorieIntake = kilocalorieIntake;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    /**
     * Lists all eight fields, with both strings wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "StapleFoodBean{" +
                "intakeValue=" + intakeValue +
                ", imgResIndex=" + imgResIndex +
                ", foodName='" + foodName + '\'' +
                ", intakeTip='" + intakeTip + '\'' +
                ", kilocalorieIntake=" + kilocalorieIntake +
                ", CarbonWater=" + CarbonWater +
                ", protein=" + protein +
                ", Fat=" + Fat +
                '}';
    }
}
