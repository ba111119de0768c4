package com.lanmetro.simple;

import cn.hutool.core.lang.Assert;

public class Assertions extends Assert {
}
