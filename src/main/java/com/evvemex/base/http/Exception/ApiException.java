/*
 * Exception carrying a server error code and a message meant for display, both replaceable through
 * setters.
 */
package com.evvemex.base.http.Exception;

//自定义错误码
public class ApiException extends Exception {

    public String code;  //服务器的错误码
    public String displayMessage;

    /**
     * This constructor sets no detail message, so getMessage returns null; use getDisplayMessage
     * instead.
     */
    public ApiException(String code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String toString() {
        // Shows only code and displayMessage, not the detail message passed to the three-argument
        // constructor.
        return "ApiException{" +
                "code='" + code + '\'' +
                ", displayMessage='" + displayMessage + '\'' +
                '}';
    }

    public ApiException(String code, String detailMessage, String displayMessage) {
        super(detailMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }
}
