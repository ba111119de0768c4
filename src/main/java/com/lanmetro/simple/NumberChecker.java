package com.lanmetro.simple;

import cn.hutool.core.util.ObjectUtil;

public final class NumberChecker {
    /**
     * False for a NaN or infinite number, true for anything else.
     */
    public static boolean isValidNumber(Object value) {
        return ObjectUtil.isValidIfNumber(value);
    }
}
