package com.lanmetro.simple;

/**
 * A value that JsonUtils.isBeanLike does not treat as a bean.
 */
public interface JsonBean {
}
