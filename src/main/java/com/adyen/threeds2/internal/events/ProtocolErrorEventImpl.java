package com.adyen.threeds2.internal.events;

import com.adyen.threeds2.ErrorMessage;
import com.adyen.threeds2.ProtocolErrorEvent;

import app.decoder.StringDecoder;

/**
 * Implements the ProtocolErrorEvent interface
 */
public final class ProtocolErrorEventImpl implements ProtocolErrorEvent {

    private final String sdkTransactionId;
    private final ErrorMessage errorMessage;

    /**
     * Constructs a new instance with the specified values.
     * @param sdkTransactionId sdk transaction id value
     * @param errorMessage error message value
     */
    public ProtocolErrorEventImpl(String sdkTransactionId, ErrorMessage errorMessage) {
        this.sdkTransactionId = sdkTransactionId;
        this.errorMessage = errorMessage;
    }

    /**
     * Gets the error message.
     * @see ProtocolErrorEvent#getErrorMessage()
     */
    @Override
    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    /**
     * Gets the sdk transaction id value.
     * @see ProtocolErrorEvent#getSDKTransactionID()
     */
    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    /**
     * The error message is joined through its own toString, so its text is nested in this one.
     */
    @Override public String toString() {
        return StringDecoder.decode(880) + getSDKTransactionID()
                + StringDecoder.decode(881) + getErrorMessage();
    }
}
