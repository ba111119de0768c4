package com.lanmetro.simple;

/**
 * The presenter of today's record, as the screens see it.
 */
public interface CleanMainContract {
}
