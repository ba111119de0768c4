/*
 * A checked exception that carries a message. Only the two-string constructor also sets a string
 * code; the other constructors leave code null.
 */
package com.lanmetro.simple.utils;

public class DecyptExcetion
        extends Exception
{
    public String code;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public DecyptExcetion(String code, String msg)
    {
        super(msg);

        this.code = code;
    }

    public DecyptExcetion(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public DecyptExcetion(String msg)
    {
        super(msg);
    }
}
