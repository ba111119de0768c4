package com.lanmetro.simple;

/**
 * A load request of the image loader.
 */
public interface Request<T> {
}
