package com.lanmetro.simple;

/**
 * The template loader a directory check runs for.
 */
public class ClassLoaderHolder {
}
