/*
 * Stores a list of ItemProteinBean as JSON text in one database column.
 */
package com.lanmetro.simple;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;

public class ProteinItemBeanListConverter extends JsonListConverter<ItemProteinBean> {
    public ProteinItemBeanListConverter() {
        super(ItemProteinBean.class);
    }
}
