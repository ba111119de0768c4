package com.lanmetro.simple;

import com.example.libmarketui.R;

import java.util.List;

/**
 * The foods of one meal of today's plan; a ticked food is marked as eaten.
 */
public class MealAdapter extends BaseRecipeAdapter<FoodItem, RecyclerViewHolder> {
    public MealAdapter(List<FoodItem> data) {
        super(R.layout.item_meal, data);
    }

    /**
     * The meal's kcal: the sum over its foods.
     */
    public double getMealItems() {
        double kcal = 0;
        for (FoodItem item : getData()) {
            // kcal is per listed amount, so this totals the meal as planned; ticked foods count
            // too, and an empty meal gives 0.
            kcal += item.kcal;
        }
        return kcal;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, FoodItem item) {
        // An imgId of 0 leaves the icon view as it is.
        if (item.imgId != 0) {
            holder.setImageResource(R.id.iv_food_icon, item.imgId);
        }
        holder.setText(R.id.tv_food_name, item.name + " " + item.amount);
        holder.setText(R.id.tv_food_kcal, DietPlanManager.getInstance().formatKcal(item.kcal));
        holder.setImageResource(R.id.iv_food_check, item.checked ? R.drawable.ic_more_answer_add : R.drawable.bg_shipu_normal);
    }
}
