package com.lanmetro.simple;

import cn.hutool.core.io.FileUtil;

public class PathUtils extends FileUtil {
}
