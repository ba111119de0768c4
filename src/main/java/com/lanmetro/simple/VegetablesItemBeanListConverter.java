/*
 * Ties the generic JSON list converter to ItemVegetablesBean by handing its class to the parent
 * constructor.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

public class VegetablesItemBeanListConverter extends JsonListConverter<ItemVegetablesBean> {
    public VegetablesItemBeanListConverter() {
        super(ItemVegetablesBean.class);
    }
}
