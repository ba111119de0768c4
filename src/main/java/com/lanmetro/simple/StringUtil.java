package com.lanmetro.simple;

import cn.hutool.core.util.StrUtil;

/**
 * hutool's StrUtil, with split returning an array.
 */
public class StringUtil extends StrUtil {
    public static String[] split(String text, char separator) {
        return splitToArray(text, separator);
    }
}
