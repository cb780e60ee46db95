// Stand-in for com.simga.library (not served): the EventBus message the app's screens exchange.
package com.simga.library.dto;

public class MessageEvent {
    private final int code;
    private final String message;
    private final int gameId;

    public MessageEvent(int code, String message, int gameId) {
        this.code = code;
        this.message = message;
        this.gameId = gameId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getGameId() {
        return gameId;
    }
}
