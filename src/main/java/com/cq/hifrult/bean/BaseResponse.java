/*
 * Gson fills code and msg from the server's JSON; subclasses add their own data field.
 */
package com.cq.hifrult.bean;

/** The part every server answer has: code 200 is success, otherwise msg says why. */
public class BaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
