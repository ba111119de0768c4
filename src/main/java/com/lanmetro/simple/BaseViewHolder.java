package com.lanmetro.simple;

/**
 * Base of an image-loader module.
 */
public abstract class BaseViewHolder {
}
