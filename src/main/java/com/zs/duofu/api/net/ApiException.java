/*
 * Unchecked exception that carries a numeric result code alongside the message for a failed
 * request.
 */
package com.zs.duofu.api.net;

public class ApiException extends RuntimeException {
    private Integer code;
    public ApiException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
