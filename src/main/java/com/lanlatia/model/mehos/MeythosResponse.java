package com.lanlatia.model.mehos;

/**
 * Reply to accountDetail: the user's saved withdrawal numbers, empty where none is saved.
 */
public class MeythosResponse {
    private boolean status;
    /**
     * A true status with all three numbers empty means nothing is saved yet, not a failure.
     */
    private String paytmNo;
    private String phonepayNo;
    private String googlepayNo;

    public boolean isStatus() {
        return status;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getPhonepayNo() {
        return phonepayNo;
    }

    public String getGooglepayNo() {
        return googlepayNo;
    }
}
