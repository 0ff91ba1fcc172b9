/*
 * Unchecked exception that carries the server's result code alongside its message. BaseSubscriber
 * uses the is... checks to choose between calling onRetry, reporting a missing login, or passing
 * the error on.
 */
package com.velvodor.xdty.net;

public class ApiException extends RuntimeException {

    public String mErrorCode;

    public ApiException(String errorCode, String msg) {
        super(msg);
        this.mErrorCode = errorCode;
    }

    public boolean isTokenException() {
        return ApiConfig.HTTP_RESULT_TIMEOUT.equals(mErrorCode);
    }

    public boolean isUnLogin() {
        return ApiConfig.HTTP_RESULT_UNLOGIN.equals(mErrorCode);
    }

    public boolean isUserConflict() {
        return ApiConfig.HTTP_RESULT_CONFLICT.equals(mErrorCode);
    }

    public boolean isSHAException() {
        return ApiConfig.HTTP_RESULT_SHA.equals(mErrorCode);
    }

}
