package com.lanmetro.simple;

/**
 * A screen that presenters attach to.
 */
public interface BaseView {
}
