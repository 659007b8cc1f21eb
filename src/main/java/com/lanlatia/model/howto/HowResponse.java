package com.lanlatia.model.howto;

/**
 * Reply to howToPlay: the instructions as one text.
 */
public class HowResponse {
    private boolean status;
    private String msg;
    /**
     * Shown unchanged in the screen's text view.
     */
    private String content;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }
}
