package com.lanmetro.simple;

/**
 * The options a load ran with.
 */
public interface Options<T> {
}
