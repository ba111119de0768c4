package com.lanmetro.simple;

/**
 * The key of a cached file.
 */
public interface FileKey {
}
