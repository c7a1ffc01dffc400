/*
 * Each constant pairs a three-digit protocol code with its description. getSource gives the same
 * component value for every constant, and getDetail gives the constant's own name, so
 * DATA_DECRYPTION_FAILURE yields code "302" and detail "DATA_DECRYPTION_FAILURE".
 */
package com.adyen.threeds2.internal.protocol.message.model.types;

/**
 * Protocol error codes of the EMVCo 3DS Error Message (errorCode, errorDescription,
 * errorComponent).
 */
public enum ErrorCode {
    /**
     * Codes are kept as text exactly as written, leading digit included, not as numbers.
     */
    MESSAGE_RECEIVED_INVALID("101", "Message received invalid"),
    MESSAGE_VERSION_NOT_SUPPORTED("102", "Message version number not supported"),
    DATA_ELEMENT_MISSING("201", "Required data element missing"),
    MESSAGE_EXTENSION_MISSING("202", "Critical message extension not recognised"),
    DATA_ELEMENT_INVALID_FORMAT("203", "Format of one or more data elements is invalid"),
    TRANSACTION_ID_NOT_RECOGNIZED("301", "Transaction ID not recognised"),
    DATA_DECRYPTION_FAILURE("302", "Data decryption failure"),
    TRANSACTION_TIMED_OUT("402", "Transaction timed out"),
    SYSTEM_CONNECTION_FAILURE("405", "System connection failure");

    /** errorComponent: the error was found by the 3DS SDK. */
    private static final String SOURCE = "C";

    private final String code;
    private final String description;

    ErrorCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The detail is the enum name itself, so renaming a constant changes what this returns.
     */
    public String getDetail() {
        return name();
    }

    public String getSource() {
        return SOURCE;
    }
}
