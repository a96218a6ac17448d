package com.velverio.gangfriend.mylibrary.http.api;

/**
 * An error reported by the server; the subscribers show its message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
