/*
 * Lists a diet plan's days in the item_recipe_day row. A normal day shows its breakfast, lunch and
 * dinner as joined food lists. A relax day puts a single free-eating line in the breakfast slot
 * and blanks the other two.
 */
package com.lanmetro.simple;

import com.example.libmarketui.R;

import java.util.List;

/**
 * The days of a diet plan, each with its three meals, or a relax day.
 */
public class RecipeListAdapter extends BaseRecipeAdapter<DietDay, RecyclerViewHolder> {
    public RecipeListAdapter(List<DietDay> data) {
        super(R.layout.item_recipe_day, data);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DietDay day) {
        holder.setText(R.id.tv_day_title, day.title);
        // Every text is set on each bind, including the blanks for relax days, because recycled
        // rows keep text from the day they showed before.
        holder.setText(R.id.tv_breakfast, day.relaxDay ? "放纵日：想吃什么吃什么" : "早餐：" + foods(day.breakfast));
        holder.setText(R.id.tv_lunch, day.relaxDay ? "" : "午餐：" + foods(day.lunch));
        holder.setText(R.id.tv_dinner, day.relaxDay ? "" : "晚餐：" + foods(day.dinner));
    }

    /**
     * Joins name and amount with no space between them, and foods with "、". For example, rice 100g
     * and egg 1 give "rice100g、egg1"; an empty meal gives "".
     */
    private static String foods(List<FoodItem> items) {
        StringBuilder text = new StringBuilder();
        for (FoodItem item : items) {
            text.append(text.length() == 0 ? "" : "、").append(item.name).append(item.amount);
        }
        return text.toString();
    }
}
