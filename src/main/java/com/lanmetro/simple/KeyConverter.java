package com.lanmetro.simple;

import cn.hutool.core.convert.Convert;

public class KeyConverter extends Convert {
}
