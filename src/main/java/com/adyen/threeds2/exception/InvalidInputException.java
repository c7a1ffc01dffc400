package com.adyen.threeds2.exception;

/**
 * A parameter given to the SDK is missing or not valid (EMVCo 3DS InvalidInputException).
 */
public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
