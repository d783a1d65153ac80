package com.fentevik.motorcycle.data.api;

import java.io.IOException;

/**
 * A request the server answered with an error code (see the CODE_* values of TgService).
 * It is an IOException so that the interceptors can throw it through OkHttp.
 */
public class ApiException extends IOException {
    private final int code;

    public ApiException(int code) {
        this(code, "error " + code);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
