/*
 * Is filled from the JSON reply by matching each field name to a key, so the odd spellings and
 * underscores must stay as they are or the values stop arriving. Only getters exist, so the app
 * reads this object but never builds one. Withdrawal limits and balance arrive as ints, while bid,
 * deposit and transfer limits come as strings that callers must parse themselves.
 */
package com.lanlatia.model.checklog;

/**
 * Reply to checkLogin: the session's state, the user's balance, and the limits and flags the
 * screens read.
 */
public class CheclolgResponse {
    private boolean status;
    /**
     * Holds '0' or '1' in the tests; '1' makes MainActivity open the maintenance screen showing
     * app_maintainence_msg.
     */
    private String maintainence_status;
    private String app_maintainence_msg;
    private int maxWithdrawal;
    private int minWithdrawal;
    /**
     * Holds '0' or '1' in the tests; '0' hides the wallet and bid entries, the balance and the
     * wallet icon.
     */
    private String bettingStatus;
    private int balanceAvailable;
    private String maxBidAmount;
    private String minBidAmount;
    private String maxDeposite;
    private String minDeposite;
    private String paymentType;
    private String maxTransfer;
    private String transferStatus;
    private String withdrawCloseTime;
    /**
     * Times come as hours, minutes and seconds, for example '09:00:00'.
     */
    private String withdrawOpenTime;
    private String app_share_content;
    private String app_link;
    private String min_transfer;

    public boolean isStatus() {
        return status;
    }

    public String getMaintainence_status() {
        return maintainence_status;
    }

    public String getApp_maintainence_msg() {
        return app_maintainence_msg;
    }

    public int getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public int getMinWithdrawal() {
        return minWithdrawal;
    }

    public String getBettingStatus() {
        return bettingStatus;
    }

    public int getBalanceAvailable() {
        return balanceAvailable;
    }

    public String getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getMinBidAmount() {
        return minBidAmount;
    }

    public String getMaxDeposite() {
        return maxDeposite;
    }

    public String getMinDeposite() {
        return minDeposite;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getMaxTransfer() {
        return maxTransfer;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getWithdrawCloseTime() {
        return withdrawCloseTime;
    }

    public String getWithdrawOpenTime() {
        return withdrawOpenTime;
    }

    public String getApp_share_content() {
        return app_share_content;
    }

    public String getApp_link() {
        return app_link;
    }

    public String getMin_transfer() {
        return min_transfer;
    }
}
