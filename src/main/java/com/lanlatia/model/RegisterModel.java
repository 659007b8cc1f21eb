package com.lanlatia.model;

/**
 * Reply to a login: on success, the user's id, name and mobile number.
 */
public class RegisterModel {
    /**
     * When status is false, msg holds the refusal that the login screen shows as a toast.
     */
    private boolean status;
    private String msg;
    private String userId;
    private String name;
    private String mobile;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
