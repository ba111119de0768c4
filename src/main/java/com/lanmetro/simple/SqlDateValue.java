/*
 * Wraps a java.util.Date through the object wrapper and classifies it once, at construction, into
 * an integer type code reported by getSqlTypeCode. getDate casts the wrapped object back to Date.
 */
package com.lanmetro.simple;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public class SqlDateValue extends WrappedValue implements DateValue {
    public static final TypeHandler typeHandler = new DateTypeHandler();

    public final int sqlTypeCode;

    public SqlDateValue(Date date, ObjectWrapper objWr) {
        super(date, objWr);
        // 1 = time, 2 = date, 3 = date and time
        if (date instanceof java.sql.Date) {
            sqlTypeCode = 2;
        } else if (date instanceof Time) {
            sqlTypeCode = 1;
        } else if (date instanceof Timestamp) {
            sqlTypeCode = 3;
        } else {
            // Any other Date, including a plain java.util.Date, takes the wrapper's default code.
            sqlTypeCode = objWr.getDefaultTypeCode();
        }
    }

    @Override
    public Date getDate() {
        return (Date)wrappedObject;
    }

    @Override
    public int getSqlTypeCode() {
        return sqlTypeCode;
    }
}
