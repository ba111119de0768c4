package com.lanmetro.simple;

import cn.hutool.core.util.NumberUtil;

public final class NumberFormatter {
    /**
     * The JSON text of a number, without trailing zeros.
     */
    public static String format(Number number) {
        return NumberUtil.toStr(number);
    }
}
