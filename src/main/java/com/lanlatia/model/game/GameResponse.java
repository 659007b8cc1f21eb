package com.lanlatia.model.game;

import java.util.List;

/**
 * Reply to gameList: each game with its open and close times and its result.
 */
public class GameResponse {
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
        private String gameId;
        private String gameName;
        private String openTime;
        private String closeTime;
        private String result;

        /**
         * The one field read directly. The chart screen posts it as gameId to pannaChart.
         */
        public String getGameId() {
            return gameId;
        }

        @Override
        public String toString() {
            // A game sent without times or result shows "null" in their places.
            return gameName + "\nOpen " + openTime + "  Close " + closeTime + "\nResult " + result;
        }
    }
}
