/*
 * Holds one food entry, adding a protein amount to the image index, name, benefit text and calorie
 * figure, and can be written out with Java serialization.
 */
package com.example.ui.bean;

import java.io.Serializable;

public class ProteinBean implements Serializable {


    public int imgResIndex;
    public String foodName; //食物名称
    public String beneficial; //食物益处
    public int kilocalorieIntake; //千克卡路里摄入量
    /**
     * A whole-number amount, so fractional values cannot be held.
     */
    public int protein; //蛋白质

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

    public int getProtein() {
        return protein;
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

    public void setProtein(int protein) {
        this.protein = protein;
    }

    /**
     * Builds a debug string from all five fields, with the two text fields in quotes; a null name
     * or benefit appears as null.
     */
    @Override
    public String toString() {
        return "ProteinBean{" +
                "imgResIndex=" + imgResIndex +
                ", foodName='" + foodName + '\'' +
                ", beneficial='" + beneficial + '\'' +
                ", kilocalorieIntake=" + kilocalorieIntake +
                ", protein=" + protein +
                '}';
    }
}
