/*
 * Reads a Hutool Resource as a character reader, raw bytes or a string, delegating stream handling
 * to IoUtil.
 */
package com.lanmetro.simple;

import cn.hutool.core.io.resource.Resource;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.BufferedReader;
import java.nio.charset.Charset;

public final class SourceExtensionsKt {


    /**
     * The caller owns the returned reader, and closing it also closes the resource's stream.
     */
    public static final BufferedReader openReader(Resource source, Charset charset) {
        return IoUtil
                .getReader(source.getStream(), charset);
    }

    public static final byte[] readBytes(Resource source) throws IORuntimeException {
        return IoUtil.readBytes(source.getStream());
    }

    /**
     * Reads through the resource's own reader for the given charset until the end of input.
     */
    public static final String readString(Resource source, Charset charset) throws IORuntimeException {
        BufferedReader reader = source.getReader(charset);
        return IoUtil.read(reader);
    }

    public static final String readString(Resource source) throws IORuntimeException {
        return source.readStr(Charsets.DEFAULT);
    }
}
