package com.lanlatia.model.bidhis;

import java.util.List;

/**
 * Reply to the bid and win histories: one row per bid.
 */
public class BidHistoryResponse {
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
        private String gameName;
        private String pana;
        private String digits;
        private String points;
        private String date;

        @Override
        public String toString() {
            // Three lines per row, e.g. "KALYAN - Jodi", "Digits 38  Points 50", then the date. A
            // missing field prints as "null".
            return gameName + " - " + pana + "\nDigits " + digits + "  Points " + points + "\n" + date;
        }
    }
}
