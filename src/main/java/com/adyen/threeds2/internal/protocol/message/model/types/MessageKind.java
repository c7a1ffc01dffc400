/*
 * Maps each messageType text, such as "CRes", to a constant. fromValue compares exactly, case
 * included, and throws for any other text, null included.
 */
package com.adyen.threeds2.internal.protocol.message.model.types;

import com.adyen.threeds2.internal.exception.SdkException;

/**
 * The messageType of a 3DS message.
 */
public enum MessageKind {
    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    ERROR("Erro");

    private final String value;

    MessageKind(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageKind fromValue(String value) throws SdkException {
        for (MessageKind kind : values()) {
            if (kind.value.equals(value)) {
                return kind;
            }
        }
        // String.valueOf turns a null value into the text "null" here instead of failing.
        throw new SdkException(String.valueOf(value), ErrorCode.MESSAGE_RECEIVED_INVALID);
    }
}
