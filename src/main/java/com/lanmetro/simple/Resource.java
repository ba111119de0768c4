package com.lanmetro.simple;

/**
 * A loaded resource of the image loader.
 */
public interface Resource<Z> {
    /**
     * The loaded value this resource holds.
     */
    Z get();
}
