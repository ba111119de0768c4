/*
 * Stores a list of ItemStapleFoodBean as JSON text in one database column.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;

public class StapleFoodItemBeanListConverter extends JsonListConverter<ItemStapleFoodBean> {
    public StapleFoodItemBeanListConverter() {
        super(ItemStapleFoodBean.class);
    }
}
