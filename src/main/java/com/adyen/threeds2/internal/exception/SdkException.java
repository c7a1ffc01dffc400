/*
 * Checked exception that pairs a message and an optional cause with a protocol ErrorCode, which
 * callers read back through getProtocolError.
 */
package com.adyen.threeds2.internal.exception;

import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

import app.decoder.StringDecoder;

/**
 * Checked exception of the 3DS SDK carrying a protocol error code.
 */
public final class SdkException extends Exception {
    private final ErrorCode protocolError;

    public SdkException(String message, ErrorCode protocolError) {
        super(message);
        this.protocolError = protocolError;
    }

    public SdkException(String message, Throwable cause, ErrorCode protocolError) {
        super(message, cause);
        this.protocolError = protocolError;
    }

    public ErrorCode getProtocolError() {
        return protocolError;
    }

    /**
     * Appends the cause's message after a separator when a cause exists; otherwise appends a
     * different fixed suffix, so the result always starts with this exception's message.
     */
    public String getDetailedMessage() {
        final String error = getMessage();
        final Throwable cause = getCause();
        return cause != null ?
                error + StringDecoder.decode(878) + cause.getMessage() :
                error + StringDecoder.decode(879);
    }
}
