package com.lanmetro.simple;

/**
 * Posted once the app's cache has been cleared.
 */
public class CacheClearedEvent {
}
