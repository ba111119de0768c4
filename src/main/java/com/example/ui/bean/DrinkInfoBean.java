/*
 * Holds one drink entry, a save timestamp and an amount, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in step, which
 * CREATOR relies on when it rebuilds objects.
 */
package com.example.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DrinkInfoBean implements Parcelable {

    public long saveTime;

    public int drinkValue;

    public DrinkInfoBean() {
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public int getDrinkValue() {
        return drinkValue;
    }

    public void setDrinkValue(int drinkValue) {
        this.drinkValue = drinkValue;
    }

    @Override
    public String toString() {
        return "DrinkInfoBean{" +
                "saveTime=" + saveTime +
                ", drinkValue=" + drinkValue +
                '}';
    }

    /**
     * Writes the long first and then the int; the Parcel constructor reads in this same order, so
     * adding a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.saveTime);
        dest.writeInt(this.drinkValue);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order.
     */
    public DrinkInfoBean(Parcel in) {
        this.saveTime = in.readLong();
        this.drinkValue = in.readInt();
    }

    /**
     * Android uses this factory to rebuild single objects and typed arrays from a Parcel.
     */
    public static final Creator<DrinkInfoBean> CREATOR = new Creator<DrinkInfoBean>() {
        @Override
        public DrinkInfoBean createFromParcel(Parcel source) {
            return new DrinkInfoBean(source);
        }

        @Override
        public DrinkInfoBean[] newArray(int size) {
            return new DrinkInfoBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
