package com.lanlatia.model.gamerate;

import java.util.List;

/**
 * Reply to gameRateList: each game type with its rate.
 */
public class GameratResponse {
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
        private String name;
        private String rate;

        @Override
        public String toString() {
            // Two spaces separate name and rate, e.g. "Jodi  10 ka 950". Tests compare this text
            // exactly.
            return name + "  " + rate;
        }
    }
}
