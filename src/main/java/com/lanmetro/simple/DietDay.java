package com.lanmetro.simple;

import java.util.List;

/**
 * One day of a diet plan: its meals, or a relax day without a menu.
 */
public class DietDay {
    public String title;
    public List<FoodItem> breakfast;
    public List<FoodItem> lunch;
    public List<FoodItem> dinner;
    /**
     * Nothing is set by default; the meal lists start null.
     */
    public boolean relaxDay;
}
