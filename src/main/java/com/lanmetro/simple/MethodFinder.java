package com.lanmetro.simple;

import cn.hutool.core.util.ReflectUtil;

public class MethodFinder extends ReflectUtil {
}
