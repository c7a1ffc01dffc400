package com.adyen.threeds2;

/**
 * The challenge ended with a protocol error.
 */
public interface ProtocolErrorEvent {
    String getSDKTransactionID();

    ErrorMessage getErrorMessage();
}
