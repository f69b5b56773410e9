/*
 * Holds a code and a message, both strings. The no-argument constructor leaves both null, and
 * toString prints them inside quotes, so a missing value appears as 'null'.
 */
package com.pelvavia.labour.net.api;

/**
 * An error from the server (the JSON body {code, message} of a failed request) or made locally
 * for network and parse failures.
 */
public class ErrorCode {
    private String code;
    private String message;

    public ErrorCode() {
    }

    public ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorCode{code='" + code + "', message='" + message + "'}";
    }
}
