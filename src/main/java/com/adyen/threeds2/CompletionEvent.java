package com.adyen.threeds2;

/**
 * The challenge ended with a result (transStatus of the final CRes).
 */
public interface CompletionEvent {
    String getSDKTransactionID();

    String getTransactionStatus();
}
