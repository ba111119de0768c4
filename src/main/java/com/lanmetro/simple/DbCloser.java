package com.lanmetro.simple;

import cn.hutool.db.DbUtil;

public final class DbCloser {
    /**
     * Closes each statement, result set or connection, quietly; nulls are skipped.
     */
    public static void close(Object... objects) {
        DbUtil.close(objects);
    }
}
