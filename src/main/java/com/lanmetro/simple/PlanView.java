/*
 * Lets the presenter talk to a screen through seven entry points. Each entry point has a default
 * that calls, in fixed order, finer hooks under other names, and those hooks do nothing by
 * default. A screen overrides just the hooks it needs. For example, showRecord reaches
 * onMealRecordLoaded, showSummary, onSummaryLoaded and showMealRecord in that order.
 */
package com.lanmetro.simple;

import android.view.View;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

import java.util.List;

/**
 * A screen of today's record. The presenter calls the first seven methods; each hands on to the names under
 * which the screens take the data, which do nothing unless a screen overrides them.
 */
public interface PlanView extends BaseView {
    /**
     * A screen that overrides this entry point itself skips all four hooks unless it calls them.
     */
    default void showRecord(MealRecord record) {
        onMealRecordLoaded(record);
        showSummary(record);
        onSummaryLoaded(record);
        showMealRecord(record);
    }

    /**
     * The tag goes on as the title and the message as the content of showTitleAndContent.
     */
    default void showError(String tag, String message) {
        logError(tag, message);
        onError(tag, message);
        showTitleAndContent(tag, message);
    }

    /**
     * The staple list reaches two hooks: the load hook first, then the show hook.
     */
    default void showStapleFoods(List<ItemStapleFoodBean> foods) {
        onStapleFoodsLoaded(foods);
        showStapleFood(foods);
    }

    /**
     * Unlike the other lists, vegetables reach only their load hook; no show hook exists for them.
     */
    default void showVegetables(List<ItemVegetablesBean> foods) {
        onVegetablesLoaded(foods);
    }

    /**
     * The protein list reaches its load hook first, then its show hook.
     */
    default void showProteins(List<ItemProteinBean> foods) {
        onProteinsLoaded(foods);
        showProtein(foods);
    }

    /**
     * The take-out list reaches its load hook first, then its show hook.
     */
    default void showTakeOutFoods(List<ItemTakeOutFoodBean> foods) {
        onTakeOutFoodsLoaded(foods);
        showTakeOutFood(foods);
    }

    /**
     * The two lists are handed on unchanged, so any pairing of a weight with a date by index is
     * left to the chart hook.
     */
    default void showWeightData(List<Float> weights, List<String> dates) {
        showChart(weights, dates);
    }

    /**
     * Every method from here to the end has an empty body, so a screen that overrides none of them
     * ignores the data.
     */
    default void onMealRecordLoaded(MealRecord record) {
    }

    default void showSummary(MealRecord record) {
    }

    default void onSummaryLoaded(MealRecord record) {
    }

    default void showMealRecord(MealRecord record) {
    }

    default void logError(String tag, String message) {
    }

    default void onError(String tag, String message) {
    }

    default void showTitleAndContent(String title, String content) {
    }

    default void onStapleFoodsLoaded(List<ItemStapleFoodBean> foods) {
    }

    default void showStapleFood(List<ItemStapleFoodBean> foods) {
    }

    default void onVegetablesLoaded(List<ItemVegetablesBean> foods) {
    }

    default void onProteinsLoaded(List<ItemProteinBean> foods) {
    }

    default void showProtein(List<ItemProteinBean> foods) {
    }

    default void onTakeOutFoodsLoaded(List<ItemTakeOutFoodBean> foods) {
    }

    default void showTakeOutFood(List<ItemTakeOutFoodBean> foods) {
    }

    default void showChart(List<Float> weights, List<String> dates) {
    }

    /**
     * Not called by any entry point above; it is a separate hook for the screen to use.
     */
    default void bindView(View view) {
    }
}
