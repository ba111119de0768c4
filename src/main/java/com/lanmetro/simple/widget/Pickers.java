/*
 * Serializable value holder for one picker row: showContent is the number the wheel shows and
 * matches by, while showId, charge and macCoin are only stored and returned.
 */
package com.lanmetro.simple.widget;

import java.io.Serializable;

public class Pickers implements Serializable {

    public int showContent;//选择后展示的内容
    public String showId;
    public int charge;
    public int macCoin;

    public Pickers(int showContent, String showId, int charge, int macCoin) {
        this.showContent = showContent;
        this.showId = showId;
        this.charge = charge;
        this.macCoin = macCoin;
    }

    public int getCharge() {
        return charge;
    }

    public int getMacCoin() {
        return macCoin;
    }

    public int getShowContent() {
        return showContent;
    }

    public String getShowId(){
        return showId;
    }

}
