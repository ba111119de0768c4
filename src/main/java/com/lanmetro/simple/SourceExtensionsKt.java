package com.lanmetro.simple;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.BufferedReader;
import java.nio.charset.Charset;

public final class SourceExtensionsKt {


    public static final BufferedReader openReader(ContentSource source, Charset charset) {
        return IoUtil
                .getReader(source.getStream(), charset);
    }

    public static final byte[] readBytes(ContentSource source) throws IORuntimeException {
        return IoUtil.readBytes(source.getStream());
    }

    public static final String readString(ContentSource source, Charset charset) throws IORuntimeException {
        BufferedReader reader = source.getReader(charset);
        return IoUtil.read(reader);
    }

    public static final String readString(ContentSource source) throws IORuntimeException {
        return source.readStr(Charsets.DEFAULT);
    }
}
