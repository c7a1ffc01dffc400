package com.adyen.threeds2.exception;

/**
 * An error inside the SDK (EMVCo 3DS SDKRuntimeException).
 */
public class SDKRuntimeException extends RuntimeException {
    private final String errorCode;

    public SDKRuntimeException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
