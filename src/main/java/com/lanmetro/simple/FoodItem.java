package com.lanmetro.simple;

/**
 * One food of a plan's meal: kcal is for the amount given.
 */
public class FoodItem {
    public final String name;
    public final String amount;
    public final double kcal;
    public final int imgId;
    /**
     * The only mutable field, whether the food is ticked as eaten; it starts false.
     */
    public boolean checked;

    public FoodItem(String name, String amount, double kcal, int imgId) {
        this.name = name;
        this.amount = amount;
        this.kcal = kcal;
        this.imgId = imgId;
    }
}
