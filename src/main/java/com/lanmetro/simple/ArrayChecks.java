package com.lanmetro.simple;

import cn.hutool.core.util.ArrayUtil;

public class ArrayChecks extends ArrayUtil {
}
