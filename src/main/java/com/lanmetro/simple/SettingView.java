package com.lanmetro.simple;

/**
 * The settings screen, as its presenter sees it.
 */
public interface SettingView extends BaseView {
}
