package com.lanmetro.simple;

import cn.hutool.core.bean.NullWrapperBean;

/**
 * A typed null: an argument that stands for the class it wraps.
 */
public class ClassSupplier<T> extends NullWrapperBean<T> {
    public ClassSupplier(Class<T> clazz) {
        super(clazz);
    }
}
