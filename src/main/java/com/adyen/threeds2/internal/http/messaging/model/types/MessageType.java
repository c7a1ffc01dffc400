/*
 * Maps the acsUiType codes 1 to 5 to constants, from an int or from its text form.
 */
package com.adyen.threeds2.internal.http.messaging.model.types;

/**
 * acsUiType: the kind of challenge screen.
 */
public enum MessageType {
    SINGLE_TEXT_INPUT(1),
    SINGLE_SELECT(2),
    MULTI_SELECT(3),
    OUT_OF_BAND(4),
    HTML_UI(5);

    private final int code;

    MessageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static MessageType fromCode(int code) {
        for (MessageType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Codes outside 1 to 5, for example 0 or 6, fail with IllegalArgumentException.
        throw new IllegalArgumentException(String.valueOf(code));
    }

    /** From the two-digit text form ("01" …); null stays null. */
    public static MessageType fromName(String name) {
        if (name == null) {
            return null;
        }
        // For example " 01" trims and parses to 1, which gives SINGLE_TEXT_INPUT; text that is not
        // a number throws NumberFormatException.
        return fromCode(Integer.parseInt(name.trim()));
    }
}
