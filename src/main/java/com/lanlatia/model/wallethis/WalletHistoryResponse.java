package com.lanlatia.model.wallethis;

import java.util.List;

/**
 * Reply to walletHistory: the user's wallet entries, newest first.
 */
public class WalletHistoryResponse {
    private boolean status;
    private String msg;
    private List<Result> result;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * One row; its text is what the list shows.
     */
    public static class Result {
        private String amount;
        private String remark;
        private String date;

        @Override
        public String toString() {
            // Two lines. For example, amount "500" and remark "Deposit" give "500 points -
            // Deposit", then the date. The amount is not reformatted.
            return amount + " points - " + remark + "\n" + date;
        }
    }
}
