package com.lanmetro.simple;

import cn.hutool.json.JSONString;

public interface JsonStringable extends JSONString {
}
