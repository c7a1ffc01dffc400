package com.adyen.threeds2.internal.protocol.message.model.types;

import com.adyen.threeds2.internal.exception.SdkException;

/**
 * transStatus of the final challenge response; the constant names are the protocol values.
 */
public enum DataElement {
    /** Authenticated. */
    Y,
    /** Not authenticated, denied. */
    N,
    /** Could not be performed. */
    U,
    /** Attempted. */
    A,
    /** Rejected by the issuer. */
    R;

    /** Null for null; an unknown value is invalid. */
    public static DataElement fromValue(String value) throws SdkException {
        if (value == null) {
            return null;
        }
        for (DataElement element : values()) {
            if (element.name().equals(value)) {
                return element;
            }
        }
        throw new SdkException(value, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
    }

    public boolean isSuccessful() {
        return this == Y;
    }
}
