/*
 * Holds one food entry with an image index, name, benefit text and calorie figure, and can be
 * written out with Java serialization.
 */
package com.example.ui.bean;

import java.io.Serializable;

public class GiBean implements Serializable {


    /**
     * An int kept as given; nothing here checks its range.
     */
    public int imgResIndex;
    public String foodName; //食物名称
    public String beneficial; //食物益处
    public int kilocalorieIntake; //千克卡路里摄入量

    public String getBeneficial() {
        return beneficial;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getImgResIndex() {
        return imgResIndex;
    }

    public int getKilocalorieIntake() {
        return kilocalorieIntake;
    }

    public void setBeneficial(String beneficial) {
        this.beneficial = beneficial;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setImgResIndex(int imgResIndex) {
        this.imgResIndex = imgResIndex;
    }

    public void setKilocalorieIntake(int kilocalorieIntake) {
        this.kilocalorieIntake = kilocalorieIntake;
    }

    /**
     * Builds a debug string from all four fields, with the two text fields in quotes; null text
     * appears as null.
     */
    @Override
    public String toString() {
        return "LowCalorieBean{" +
                "imgResIndex=" + imgResIndex +
                ", foodName='" + foodName + '\'' +
                ", beneficial='" + beneficial + '\'' +
                ", kilocalorieIntake=" + kilocalorieIntake +
                '}';
    }
}
