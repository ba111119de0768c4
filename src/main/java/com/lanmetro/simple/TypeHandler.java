package com.lanmetro.simple;

/**
 * Makes template values of one kind.
 */
public interface TypeHandler {
}
