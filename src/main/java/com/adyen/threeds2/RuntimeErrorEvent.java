package com.adyen.threeds2;

/**
 * The challenge ended with an error inside the SDK or the connection.
 */
public interface RuntimeErrorEvent {
    String getErrorCode();

    String getErrorMessage();
}
