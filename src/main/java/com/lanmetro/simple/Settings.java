package com.lanmetro.simple;

/**
 * The schedule settings a task is created with.
 */
public class Settings {
}
