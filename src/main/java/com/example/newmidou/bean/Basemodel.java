package com.example.newmidou.bean;

/**
 * Every backend reply carries a message: "ok" when the request succeeded.
 */
public class Basemodel {
    private String message;

    public String getMessage() {
        return message;
    }
}
