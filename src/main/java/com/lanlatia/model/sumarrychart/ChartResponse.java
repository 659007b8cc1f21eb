package com.lanlatia.model.sumarrychart;

import java.util.List;

/**
 * Reply to pannaChart: one game's results, one row per day.
 */
public class ChartResponse {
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
        private String date;
        private String result;

        @Override
        public String toString() {
            // Two spaces separate date and result. The chart test compares the joined rows
            // exactly.
            return date + "  " + result;
        }
    }
}
