/*
 * Keeps a reply's status flag and message, which only getters expose.
 */
package com.lanlatia.model.withpois;

public class WithdraqwpointResponse {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
