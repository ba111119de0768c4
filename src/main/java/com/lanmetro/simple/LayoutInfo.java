package com.lanmetro.simple;

/**
 * The options an image-loader module configures.
 */
public class LayoutInfo {
}
