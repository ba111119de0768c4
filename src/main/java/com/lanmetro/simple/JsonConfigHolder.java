/*
 * Exposes a hutool JSONConfig for use when converting to or from JSON.
 */
package com.lanmetro.simple;

import cn.hutool.json.JSONConfig;

public interface JsonConfigHolder {
    JSONConfig getConfig();
}
