/*
 * Shown by the contact screen as three lines, Mobile, WhatsApp and Email, in that order; each
 * field matches the JSON key of the same name.
 */
package com.lanlatia.model.constact;

/**
 * Reply to contactDetail: how the user reaches support.
 */
public class ContacatResponse {
    private boolean status;
    private String msg;
    private String mobile;
    private String whatsapp;
    private String email;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getEmail() {
        return email;
    }
}
