/*
 * Lets greenDAO keep a list property in one text column. The list is written with hutool's
 * toJsonStr and read back with toList into the subclass's bean class.
 */
package com.lanmetro.simple;

import cn.hutool.json.JSONUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of beans as JSON text.
 */
public abstract class JsonListConverter<T> implements PropertyConverter<List<T>, String> {
    /**
     * Needed because the erased T cannot name the element class when hutool parses the text.
     */
    private final Class<T> beanClass;

    protected JsonListConverter(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    @Override
    public List<T> convertToEntityProperty(String databaseValue) {
        // A null column gives a null list, not an empty one, so entities can hold null.
        return databaseValue == null ? null : JSONUtil.toList(databaseValue, beanClass);
    }

    @Override
    public String convertToDatabaseValue(List<T> entityProperty) {
        return entityProperty == null ? null : JSONUtil.toJsonStr(entityProperty);
    }
}
