/*
 * Stores a list of ItemTakeOutFoodBean as JSON text in one database column.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;

public class TakeOutFoodBeanListConverter extends JsonListConverter<ItemTakeOutFoodBean> {
    public TakeOutFoodBeanListConverter() {
        super(ItemTakeOutFoodBean.class);
    }
}
