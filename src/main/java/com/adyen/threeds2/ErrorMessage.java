package com.adyen.threeds2;

/**
 * A protocol error message (EMVCo 3DS Erro message).
 */
public interface ErrorMessage {
    String getTransactionID();

    String getErrorCode();

    String getErrorDescription();

    String getErrorDetails();
}
