package com.lanmetro.simple;

/**
 * The options a transformation runs with.
 */
public class ConfigContext {
}
