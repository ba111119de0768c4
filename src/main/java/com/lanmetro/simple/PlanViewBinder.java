/*
 * Gives a static no-op for each food-list and weight-chart call, taking the view and its data. A
 * screen that shows none of these can route to them explicitly; every body is empty, so the view
 * and the lists are left untouched.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

import java.util.List;

/**
 * What a screen that shows no food lists or weight chart does with them: nothing.
 */
public final class PlanViewBinder {
    /**
     * Both the singular and the plural names exist for staple, protein and take-out foods; each
     * pair behaves the same, doing nothing.
     */
    public static void showStapleFood(PlanView view, List<ItemStapleFoodBean> foods) {
    }

    public static void showStapleFoods(PlanView view, List<ItemStapleFoodBean> foods) {
    }

    public static void showVegetables(PlanView view, List<ItemVegetablesBean> foods) {
    }

    public static void showProtein(PlanView view, List<ItemProteinBean> foods) {
    }

    public static void showProteins(PlanView view, List<ItemProteinBean> foods) {
    }

    public static void showTakeOutFood(PlanView view, List<ItemTakeOutFoodBean> foods) {
    }

    public static void showTakeOutFoods(PlanView view, List<ItemTakeOutFoodBean> foods) {
    }

    /**
     * The weights and dates are ignored.
     */
    public static void showChart(PlanView view, List<Float> weights, List<String> dates) {
    }
}
