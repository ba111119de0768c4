/*
 * Lists one sports category's exercises in the item_sports_record row: icon, name, speed, and kcal
 * per number of minutes.
 */
package com.lanmetro.simple;

import com.example.libmarketui.R;
import com.example.ui.bean.SportsRecordBean;

/**
 * The exercises of one sports category, with their speed and kcal per time.
 */
public class SportsRecordAdapter extends BaseRecipeAdapter<SportsRecordBean, RecyclerViewHolder> {
    public SportsRecordAdapter() {
        // No data list is passed here; rows come from data set on the adapter later.
        super(R.layout.item_sports_record);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, SportsRecordBean item) {
        holder.setImageResource(R.id.iv_item_icon, item.getImgRes());
        holder.setText(R.id.tv_sports_name, item.getSportsName());
        holder.setText(R.id.tv_sports_km_h, item.getSportsKmH());
        // For example, calories "120" and time 30 give "120千卡/30分钟".
        holder.setText(R.id.tv_kcal_value, String.format("%s千卡/%d分钟", item.getCalories(), item.getTime()));
    }
}
