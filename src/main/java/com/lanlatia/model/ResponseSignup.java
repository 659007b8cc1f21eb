/*
 * Holds a reply's success flag and message; both have only getters.
 */
package com.lanlatia.model;

public class ResponseSignup {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
