package com.lanmetro.simple;

import cn.hutool.core.util.ClassLoaderUtil;

public class ClassLoaders extends ClassLoaderUtil {
}
