package com.lanmetro.simple;

public interface ObjectWrapper {
    /**
     * The SQL kind (1 time, 2 date, 3 timestamp) of a plain java.util.Date.
     */
    int getDefaultTypeCode();
}
