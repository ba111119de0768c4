/*
 * A date paired with the SQL type code it is stored under.
 */
package com.lanmetro.simple;

import java.util.Date;

public interface DateValue {
    Date getDate();

    int getSqlTypeCode();
}
