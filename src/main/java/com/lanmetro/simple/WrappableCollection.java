package com.lanmetro.simple;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface WrappableCollection {
    ModelHolder provide();
}
