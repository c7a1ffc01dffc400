package com.adyen.threeds2.internal.events;

import com.adyen.threeds2.RuntimeErrorEvent;

import app.decoder.StringDecoder;

/**
 * Implements the RuntimeErrorEvent interface
 * @see RuntimeErrorEvent
 */
public final class RuntimeErrorEventImpl implements RuntimeErrorEvent {

    private final String errorCode;
    private final String errorMessage;

    /**
     * Constructs a new instance with the specified values.
     * @param errorCode error code
     * @param errorMessage error message
     */
    public RuntimeErrorEventImpl(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Gets the error code
     * @return error code string value
     */
    @Override
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Gets the error message
     * @return error message string value
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Joins the code and message behind decoded labels. A null value is printed as "null".
     */
    @Override public String toString() {
        return StringDecoder.decode(882) + getErrorCode()
                + StringDecoder.decode(883) + getErrorMessage();
    }
}
