package com.adyen.threeds2.internal.events;

import com.adyen.threeds2.CompletionEvent;

import app.decoder.StringDecoder;

/**
 * Implements the CompletionEvent interface
 * @see CompletionEvent
 */
public final class CompletionEventImpl implements CompletionEvent {

    private final String sdkTransactionId;
    private final String transactionStatus;

    /**
     * Constructs a new instance with the specified values.
     * @param sdkTransactionId sdk transaction id value
     * @param transactionStatus transaction status value
     */
    public CompletionEventImpl(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }


    /**
     * Gets the sdk transaction id value.
     * @see CompletionEvent#getSDKTransactionID()
     */
    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }


    /**
     * Gets the transaction status value.
     * @see CompletionEvent#getTransactionStatus()
     */
    @Override
    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Joins both fields behind decoded label strings. A null field shows up as the text "null"
     * rather than causing an error.
     */
    @Override public String toString() {
        return StringDecoder.decode(888) + getSDKTransactionID()
                + StringDecoder.decode(889) + getTransactionStatus();
    }
}
