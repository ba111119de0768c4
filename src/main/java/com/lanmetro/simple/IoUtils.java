package com.lanmetro.simple;

import cn.hutool.core.io.IoUtil;

import java.io.Reader;

public class IoUtils extends IoUtil {
    public static String readText(Reader reader) {
        return read(reader);
    }
}
