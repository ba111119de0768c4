/*
 * Binds list rows for four kinds of food item in a calorie tally, each row showing a name, kcal,
 * carbohydrate, protein and fat figures, an icon, an optional tip button and a minus/plus amount
 * stepper. convert picks a branch by the bean's class and wires click handlers that report to an
 * AmountCallback with a category code. The running kcal total is kept outside the adapter and
 * pushed in through setTotalKcal. The plus buttons read it to refuse further increases once it
 * reaches 3000.
 */
package com.lanmetro.simple;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

/**
 * Each row uses the item_heat_calculation layout, and all four bean types share the same view ids,
 * so any row can display any category.
 */
public class HeatCalculationAdapter<T> extends BaseRecipeAdapter<T, RecyclerViewHolder> {

    /**
     * Only read by the plus-button handlers; the adapter never changes it itself, so the limit
     * check works only if the caller updates it after each onAmountChanged.
     */
    public double totalKcal = 0;
    /**
     * When null, every stepper click returns without changing the shown amount, and tip clicks do
     * nothing.
     */
    public AmountCallback listener;

    /**
     * Call with the new running total after applying each amount change so the 3000 kcal limit in
     * the plus handlers sees current data.
     */
    public void setTotalKcal(double kcal) {
        this.totalKcal = kcal;
    }

    /**
     * Hands the row layout to the base adapter, which inflates it for each holder.
     */
    public HeatCalculationAdapter() {
        super(R.layout.item_heat_calculation);
    }

    /**
     * Category codes passed as type are 0 for staple food, 1 for vegetables, 2 for protein and 3
     * for take-out in the amount callbacks.
     */
    public interface AmountCallback {
        /**
         * The four nutrition values are the change for one 50-unit step, not the new totals, and
         * isAdd tells the receiver whether to add or subtract them; amount is the new figure shown
         * in the row.
         */
        void onAmountChanged(boolean isAdd, int position, int type, double kcal, double carbonWater, double protein, double fat, int amount);

        /**
         * position here is the item's icon index from getImgResIndex, not the adapter position.
         */
        void onTipClick(String tip, int position, int type);

        /**
         * Fired instead of an increase when totalKcal is already 3000 or more; the shown amount is
         * left unchanged.
         */
        void onLimitReached();
    }

    /**
     * Returns the same listener it stores, so a caller can assign and keep it in one expression.
     */
    public AmountCallback setListener(AmountCallback listener) {
        this.listener = listener;
        return listener;
    }

    /**
     * Indexed by ItemStapleFoodBean.getImgResIndex(), which must lie in 0..13 for these 14
     * entries.
     */
    public int[] stapleIcons = {R.drawable.icon_staple_food_0, R.drawable.icon_staple_food_1, R.drawable.icon_staple_food_2,
            R.drawable.icon_staple_food_3, R.drawable.icon_staple_food_4, R.drawable.icon_staple_food_5, R.drawable.icon_staple_food_6,
            R.drawable.icon_staple_food_7, R.drawable.icon_staple_food_8, R.drawable.icon_staple_food_9, R.drawable.icon_staple_food_10
            , R.drawable.icon_staple_food_11, R.drawable.icon_staple_food_12, R.drawable.icon_staple_food_13};

    /**
     * Indexed by ItemVegetablesBean.getImgResIndex(), valid range 0..18 for 19 entries.
     */
    public int[] vegetableIcons = {R.drawable.icon_vegetables_0, R.drawable.icon_vegetables_1, R.drawable.icon_vegetables_2,
            R.drawable.icon_vegetables_3, R.drawable.icon_vegetables_4, R.drawable.icon_vegetables_5, R.drawable.icon_vegetables_6,
            R.drawable.icon_vegetables_7, R.drawable.icon_vegetables_8, R.drawable.icon_vegetables_9, R.drawable.icon_vegetables_10,
            R.drawable.icon_vegetables_11, R.drawable.icon_vegetables_12, R.drawable.icon_vegetables_13, R.drawable.icon_vegetables_14,
            R.drawable.icon_vegetables_15, R.drawable.icon_vegetables_16, R.drawable.icon_vegetables_17, R.drawable.icon_vegetables_18};

    /**
     * Indexed by ItemProteinBean.getImgResIndex(), valid range 0..19 for 20 entries, where slot 0
     * is icon_protein_start.
     */
    public int[] proteinIcons = {R.drawable.icon_protein_start, R.drawable.icon_protein_1, R.drawable.icon_protein_2,
            R.drawable.icon_protein_3, R.drawable.icon_protein_4, R.drawable.icon_protein_5, R.drawable.icon_protein_6,
            R.drawable.icon_protein_7, R.drawable.icon_protein_8, R.drawable.icon_protein_9, R.drawable.icon_protein_10,
            R.drawable.icon_protein_11, R.drawable.icon_protein_12, R.drawable.icon_protein_13, R.drawable.icon_protein_14,
            R.drawable.icon_protein_15, R.drawable.icon_protein_16, R.drawable.icon_protein_17, R.drawable.icon_protein_18,
            R.drawable.icon_protein_19};

    /**
     * Indexed by ItemTakeOutFoodBean.getImgResIndex(), valid range 0..26 for 27 entries.
     */
    public int[] takeOutIcons = {R.drawable.icon_take_out_food_0, R.drawable.icon_take_out_food_1, R.drawable.icon_take_out_food_2,
            R.drawable.icon_take_out_food_3, R.drawable.icon_take_out_food_4, R.drawable.icon_take_out_food_5, R.drawable.icon_take_out_food_6,
            R.drawable.icon_take_out_food_7, R.drawable.icon_take_out_food_8, R.drawable.icon_take_out_food_9, R.drawable.icon_take_out_food_10,
            R.drawable.icon_take_out_food_11, R.drawable.icon_take_out_food_12, R.drawable.icon_take_out_food_13, R.drawable.icon_take_out_food_14,
            R.drawable.icon_take_out_food_15, R.drawable.icon_take_out_food_16, R.drawable.icon_take_out_food_17, R.drawable.icon_take_out_food_18,
            R.drawable.icon_take_out_food_19, R.drawable.icon_take_out_food_20, R.drawable.icon_take_out_food_21, R.drawable.icon_take_out_food_22,
            R.drawable.icon_take_out_food_23, R.drawable.icon_take_out_food_24, R.drawable.icon_take_out_food_25, R.drawable.icon_take_out_food_26};

    /**
     * Listeners are set again on every bind, replacing the ones left on a recycled holder, so each
     * handler always acts on the bean currently bound; beans of any other class leave the row's
     * views as they were.
     */
    @Override
    public void convert(@NonNull final RecyclerViewHolder holder, final T bean) {
        // A null bean leaves the recycled row showing whatever it displayed before.
        if (null == bean) {
            return;
        }
        // Staple food rows report category code 0.
        if (bean instanceof ItemStapleFoodBean) {
            ItemStapleFoodBean itemBean = (ItemStapleFoodBean) bean;
            // Copied into final locals so the click handlers below can capture them; they keep the
            // values read at bind time.
            final int kilocalorieIntake = itemBean.getKilocalorieIntake();
            final int carbonWater = itemBean.getCarbonWater();
            final int protein = itemBean.getProtein();
            final int fat = itemBean.getFat();
            holder.setText(R.id.tv_food_name, itemBean.getFoodName());
            // Shows whole numbers with a kcl suffix and gram-labelled lines for carbohydrate,
            // protein and fat, e.g. 116 becomes "116kcl".
            holder.setText(R.id.tv_kilocalorie_intake, String.format("%dkcl", kilocalorieIntake));
            holder.setText(R.id.tv_carbon_water, String.format("碳水化合物：%d克", carbonWater));
            holder.setText(R.id.tv_protein, String.format("蛋白质：%d克", protein));
            holder.setText(R.id.tv_fat, String.format("脂肪：%d克", fat));
            // An index outside 0..13 throws ArrayIndexOutOfBoundsException during binding.
            holder.setImageResource(R.id.img_heat_calculation_icon, stapleIcons[itemBean.getImgResIndex()]);
            ImageView imgTip = holder.getView(R.id.img_tip);
            // The else branch hides the tip again, which a recycled row needs if its previous bean
            // had a tip.
            if (!TextUtils.isEmpty(itemBean.getIntakeTip())) {
                imgTip.setVisibility(View.VISIBLE);
                holder.setChildClickable(R.id.img_tip);
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onTipClick(itemBean.getIntakeTip(), itemBean.getImgResIndex(), 0);
                        }
                    }
                });
            } else {
                imgTip.setVisibility(View.GONE);
            }
            ImageView imgLeft = holder.getView(R.id.img_decrease);
            ImageView imgRight = holder.getView(R.id.Img_increase);
            final TextView amountText = holder.getView(R.id.tv_amount);
            // The shown amount lives only in this TextView between binds; the adapter never writes
            // the stepped value back to the bean, so a rebind shows getIntakeValue() again unless
            // the listener updates the bean.
            amountText.setText(String.valueOf(itemBean.getIntakeValue()));
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener) {
                        return;
                    }
                    // The current amount is read back from the TextView, so it must hold plain
                    // integer text, as written by this method.
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    // Stops at zero: 50 steps to 0, while 0 or any value below 50 (e.g. 30) is
                    // left as is and nothing is reported.
                    if (amount < 50) {
                        return;
                    }
                    amount = amount - 50;
                    amountText.setText(String.valueOf(amount));
                    if (null != listener) {
                        // Each step of 50 reports half of the listed figures, so the listed values
                        // match 100 units; e.g. 116 kcal sends 58.0. getAdapterPosition() is read
                        // at click time, giving the row's current place in the list.
                        listener.onAmountChanged(false, holder.getAdapterPosition(), 0, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                    }
                }
            });

            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    // The kcal limit is checked before the amount, so at 3000 or above the
                    // callback fires even if the amount is also at its cap.
                    if (totalKcal >= 3000) {
                        listener.onLimitReached();
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    // Only values above 1000 are refused, so 1000 still steps to 1050 and 1050 is
                    // the highest amount reachable by clicking.
                    if (amount > 1000) {
                        return;
                    }
                    amount = amount + 50;
                    amountText.setText(String.valueOf(amount));

                    // Same half-value step as the decrease, with isAdd true so the receiver adds
                    // the figures to its totals.
                    listener.onAmountChanged(true, holder.getAdapterPosition(), 0, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                }
            });
        }else if (bean instanceof ItemVegetablesBean) {
            ItemVegetablesBean itemBean = (ItemVegetablesBean) bean;
            final int kilocalorieIntake = itemBean.getKilocalorieIntake();
            final int carbonWater = itemBean.getCarbonWater();
            final int protein = itemBean.getProtein();
            final int fat = itemBean.getFat();
            holder.setText(R.id.tv_food_name, itemBean.getFoodName());
            holder.setText(R.id.tv_kilocalorie_intake, String.format("%dkcl", kilocalorieIntake));
            holder.setText(R.id.tv_carbon_water, String.format("碳水化合物：%d克", carbonWater));
            holder.setText(R.id.tv_protein, String.format("蛋白质：%d克", protein));
            holder.setText(R.id.tv_fat, String.format("脂肪：%d克", fat));
            // getImgResIndex() must lie in 0..18 here.
            holder.setImageResource(R.id.img_heat_calculation_icon, vegetableIcons[itemBean.getImgResIndex()]);
            ImageView imgTip = holder.getView(R.id.img_tip);
            if (!TextUtils.isEmpty(itemBean.getIntakeTip())) {
                imgTip.setVisibility(View.VISIBLE);
                holder.setChildClickable(R.id.img_tip);
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onTipClick(itemBean.getIntakeTip(), itemBean.getImgResIndex(), 1);
                        }
                    }
                });
            } else {
                imgTip.setVisibility(View.GONE);
            }
            ImageView imgLeft = holder.getView(R.id.img_decrease);
            ImageView imgRight = holder.getView(R.id.Img_increase);
            final TextView amountText = holder.getView(R.id.tv_amount);
            amountText.setText(String.valueOf(itemBean.getIntakeValue()));
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener) {
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    // Same floor as the staple row: amounts below 50 are not reduced.
                    if (amount < 50) {
                        return;
                    }
                    amount = amount - 50;
                    amountText.setText(String.valueOf(amount));
                    if (null != listener) {
                        listener.onAmountChanged(false, holder.getAdapterPosition(), 1, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                    }
                }
            });

            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    // Same 3000 kcal check, using whatever total was last passed to setTotalKcal.
                    if (totalKcal >= 3000) {
                        listener.onLimitReached();
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    if (amount > 1000) {
                        return;
                    }
                    amount = amount + 50;
                    amountText.setText(String.valueOf(amount));

                    listener.onAmountChanged(true, holder.getAdapterPosition(), 1, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                }
            });
        } else if (bean instanceof ItemProteinBean) {
            ItemProteinBean itemBean = (ItemProteinBean) bean;
            final int kilocalorieIntake = itemBean.getKilocalorieIntake();
            final int carbonWater = itemBean.getCarbonWater();
            final int protein = itemBean.getProtein();
            final int fat = itemBean.getFat();
            holder.setText(R.id.tv_food_name, itemBean.getFoodName());
            holder.setText(R.id.tv_kilocalorie_intake, String.format("%dkcl", kilocalorieIntake));
            holder.setText(R.id.tv_carbon_water, String.format("碳水化合物：%d克", carbonWater));
            holder.setText(R.id.tv_protein, String.format("蛋白质：%d克", protein));
            holder.setText(R.id.tv_fat, String.format("脂肪：%d克", fat));
            // getImgResIndex() must lie in 0..19 here.
            holder.setImageResource(R.id.img_heat_calculation_icon, proteinIcons[itemBean.getImgResIndex()]);
            ImageView imgTip = holder.getView(R.id.img_tip);
            if (!TextUtils.isEmpty(itemBean.getIntakeTip())) {
                imgTip.setVisibility(View.VISIBLE);
                holder.setChildClickable(R.id.img_tip);
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onTipClick(itemBean.getIntakeTip(), itemBean.getImgResIndex(), 2);
                        }
                    }
                });
            } else {
                imgTip.setVisibility(View.GONE);
            }
            ImageView imgLeft = holder.getView(R.id.img_decrease);
            ImageView imgRight = holder.getView(R.id.Img_increase);
            final TextView amountText = holder.getView(R.id.tv_amount);
            amountText.setText(String.valueOf(itemBean.getIntakeValue()));
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener) {
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    if (amount < 50) {
                        return;
                    }
                    amount = amount - 50;
                    amountText.setText(String.valueOf(amount));
                    if (null != listener) {
                        // Half of each listed value per 50-unit step, as in the other categories.
                        listener.onAmountChanged(false, holder.getAdapterPosition(), 2, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                    }
                }
            });

            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    if (totalKcal >= 3000) {
                        listener.onLimitReached();
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    // Same cap: 1000 still steps to 1050.
                    if (amount > 1000) {
                        return;
                    }
                    amount = amount + 50;
                    amountText.setText(String.valueOf(amount));

                    listener.onAmountChanged(true, holder.getAdapterPosition(), 2, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                }
            });
        } else if (bean instanceof ItemTakeOutFoodBean) {
            ItemTakeOutFoodBean itemBean = (ItemTakeOutFoodBean) bean;
            final int kilocalorieIntake = itemBean.getKilocalorieIntake();
            final int carbonWater = itemBean.getCarbonWater();
            final int protein = itemBean.getProtein();
            final int fat = itemBean.getFat();
            holder.setText(R.id.tv_food_name, itemBean.getFoodName());
            holder.setText(R.id.tv_kilocalorie_intake, String.format("%dkcl", kilocalorieIntake));
            holder.setText(R.id.tv_carbon_water, String.format("碳水化合物：%d克", carbonWater));
            holder.setText(R.id.tv_protein, String.format("蛋白质：%d克", protein));
            holder.setText(R.id.tv_fat, String.format("脂肪：%d克", fat));
            // getImgResIndex() must lie in 0..26 here.
            holder.setImageResource(R.id.img_heat_calculation_icon, takeOutIcons[itemBean.getImgResIndex()]);
            ImageView imgTip = holder.getView(R.id.img_tip);
            if (!TextUtils.isEmpty(itemBean.getIntakeTip())) {
                imgTip.setVisibility(View.VISIBLE);
                holder.setChildClickable(R.id.img_tip);
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            // Sends the icon index as position, like the other tip handlers,
                            // together with the code 2.
                            listener.onTipClick(itemBean.getIntakeTip(), itemBean.getImgResIndex(), 2);
                        }
                    }
                });
            } else {
                imgTip.setVisibility(View.GONE);
            }
            ImageView imgLeft = holder.getView(R.id.img_decrease);
            ImageView imgRight = holder.getView(R.id.Img_increase);
            final TextView amountText = holder.getView(R.id.tv_amount);
            amountText.setText(String.valueOf(itemBean.getIntakeValue()));
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener) {
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    if (amount < 50) {
                        return;
                    }
                    amount = amount - 50;
                    amountText.setText(String.valueOf(amount));
                    if (null != listener) {
                        // Decrease for take-out reports code 3 with half of each listed value.
                        listener.onAmountChanged(false, holder.getAdapterPosition(), 3, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                    }
                }
            });

            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    if (totalKcal >= 3000) {
                        listener.onLimitReached();
                        return;
                    }
                    int amount = Integer.parseInt(amountText.getText().toString().trim());
                    if (amount > 1000) {
                        return;
                    }
                    amount = amount + 50;
                    amountText.setText(String.valueOf(amount));

                    // Increase for take-out reports code 3; the caller should then update
                    // totalKcal so later clicks see the new total.
                    listener.onAmountChanged(true, holder.getAdapterPosition(), 3, kilocalorieIntake / 2.0, carbonWater / 2.0, protein / 2.0, fat / 2.0, amount);
                }
            });
        }
    }
}
