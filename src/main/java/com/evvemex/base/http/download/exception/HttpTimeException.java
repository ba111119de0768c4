/*
 * Unchecked exception whose int constructor turns a result code into its message through
 * messageOf.
 */
package com.evvemex.base.http.download.exception;

public class HttpTimeException extends RuntimeException {

    /**
     * 自定义异常信息
     */
    public static final int NO_DATA = 0x2;

    /**
     * 请根据相应的错误码返回错误提示信息
     */

    public HttpTimeException(int resultCode) {
        this(messageOf(resultCode));
    }

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }

    public static String messageOf(int resultCode) {
        // NO_DATA has its own message; any other code, such as 0, gives "error".
        switch (resultCode) {
            case NO_DATA:
                return "无数据";
            default:
                return "error";
        }
    }
}
