/*
 * Holds one exercise record: its kind, an image resource, a name, a speed label, the calories and
 * a time. It has getters and setters for each field and can be written out with Java
 * serialization.
 */
package com.example.ui.bean;

import com.example.SportsInfoType;

import java.io.Serializable;

public class SportsRecordBean implements Serializable {
    /**
     * The kind of exercise. It is saved along with the rest of the record when the record is
     * serialized.
     */
    public SportsInfoType type; //运动形式类型
    public int imgRes; //图片资源
    public String sportsName; //运动名称
    /**
     * Kept as text rather than a number, so any arithmetic on speed needs parsing first.
     */
    public String sportsKmH; // 公里每小时
    /**
     * A double, so partial calorie values are kept, while time is a whole int.
     */
    public double calories; //卡路里
    public int time; //时间

    public double getCalories() {
        return calories;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getSportsKmH() {
        return sportsKmH;
    }

    public String getSportsName() {
        return sportsName;
    }

    public int getTime() {
        return time;
    }

    public SportsInfoType getType() {
        return type;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setSportsKmH(String sportsKmH) {
        this.sportsKmH = sportsKmH;
    }

    public void setSportsName(String sportsName) {
        this.sportsName = sportsName;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(SportsInfoType type) {
        this.type = type;
    }

    /**
     * Prints every field. The two text fields appear in quotes, and a null type or text appears as
     * null.
     */
    @Override
    public String toString() {
        return "SportsRecordBean{" +
                "type=" + type +
                ", imgRes=" + imgRes +
                ", sportsName='" + sportsName + '\'' +
                ", sportsKmH='" + sportsKmH + '\'' +
                ", calories=" + calories +
                ", time=" + time +
                '}';
    }
}
