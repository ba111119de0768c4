package com.lanmetro.simple;

/**
 * The about screen, as its presenter sees it.
 */
public interface AboutUsView extends BaseView {
}
