package com.lanmetro.simple;

import cn.hutool.core.util.TypeUtil;

import java.lang.reflect.Type;

public class TypeHelper extends TypeUtil {
    public static Class<?> toClass(Type type) {
        return getClass(type);
    }
}
