package com.adyen.threeds2.internal.http.messaging.model.types;

/**
 * A text value of a challenge response, kept as given (may be null).
 */
public final class InputType {
    private final String value;

    private InputType(String value) {
        this.value = value;
    }

    public static InputType fromName(String value) {
        return new InputType(value);
    }

    public String getValue() {
        return value;
    }
}
