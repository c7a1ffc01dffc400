package com.adyen.threeds2.internal.events;

import com.adyen.threeds2.ErrorMessage;

import app.decoder.StringDecoder;

/**
 * Implements the ErrorMessage interface
 * @see ErrorMessage
 */
public final class ErrorMessageImpl implements ErrorMessage {

    private final String transactionId;
    private final String errorCode;
    /**
     * All four fields are set once in the constructor, and none of them is checked for null.
     */
    private final String errorDescription;
    private final String errorDetails;

    /**
     * Constructs a new instance with the specified values.
     * @param transactionId transaction id value
     * @param errorCode error code value
     * @param errorDescription error description value
     * @param errorDetails error details value
     */
    public ErrorMessageImpl(String transactionId, String errorCode, String errorDescription, String errorDetails) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }

    /**
     * Gets transaction id
     * @return transaction id
     */
    @Override
    public String getTransactionID() {
        return transactionId;
    }

    /**
     * Gets error code
     * @return error code
     */
    @Override
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Gets error description
     * @return error description
     */
    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Gets error details
     * @return error details
     */
    @Override
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Builds the text in a fixed order: transaction id, code, description, then details. A null
     * value is printed as "null".
     */
    @Override public String toString() {
        return StringDecoder.decode(884) + getTransactionID()
                + StringDecoder.decode(885) + getErrorCode()
                + StringDecoder.decode(886) + getErrorDescription()
                + StringDecoder.decode(887) + getErrorDetails();
    }
}
