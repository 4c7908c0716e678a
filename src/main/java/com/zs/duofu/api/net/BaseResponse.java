package com.zs.duofu.api.net;

/**
 * Envelope of every reply of the app server: a code (200 on success), a message and the data.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == 200;
    }
}
