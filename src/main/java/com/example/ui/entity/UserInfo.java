/*
 * Holds a user's gender flag, age, height and three weight values as public fields with getters
 * and setters, and implements Parcelable so it can travel in Bundles and Intents. writeToParcel
 * and the Parcel constructor must keep the same field order: gender as a byte, age as an int, then
 * four floats.
 */
package com.example.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public boolean Gender;
    public int Age;
    public float InitialHeight;
    public float InitialWeight;
    public float currentWeight;
    public float targetWeight;
    public UserInfo() {
    }

    public float getInitialHeight() {
        return InitialHeight;
    }

    public void setInitialHeight(float initialHeight) {
        InitialHeight = initialHeight;
    }

    public void setGender(boolean gender) {
        Gender = gender;
    }

    public boolean isGender() {
        return Gender;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public float getInitialWeight() {
        return InitialWeight;
    }

    public void setInitialWeight(float initialWeight) {
        InitialWeight = initialWeight;
    }

    public float getCurrentWeight() {
        return currentWeight;
    }

    public int getAge() {
        return Age;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setAge(int age) {
        Age = age;
    }

    public void setCurrentWeight(float currentWeight) {
        this.currentWeight = currentWeight;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "Gender=" + Gender +
                ", Age=" + Age +
                ", InitialHeight=" + InitialHeight +
                ", InitialWeight=" + InitialWeight +
                ", currentWeight=" + currentWeight +
                ", targetWeight=" + targetWeight +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.Gender ? 1 : 0));
        dest.writeInt(this.Age);
        dest.writeFloat(this.InitialHeight);
        dest.writeFloat(this.InitialWeight);
        dest.writeFloat(this.currentWeight);
        dest.writeFloat(this.targetWeight);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any reordering shifts every
     * later value into the wrong field, with any nonzero gender byte read as true.
     */
    public UserInfo(Parcel in) {
        this.Gender = in.readByte() != 0;
        this.Age = in.readInt();
        this.InitialHeight = in.readFloat();
        this.InitialWeight = in.readFloat();
        this.currentWeight = in.readFloat();
        this.targetWeight = in.readFloat();
    }

    /**
     * Required by Parcelable to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
