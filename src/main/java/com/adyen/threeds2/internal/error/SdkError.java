package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.SDKRuntimeException;

/**
 * Internal failures, each turned into the {@link SDKRuntimeException} the caller throws.
 */
public enum SdkError {
    CRYPTO_FAILURE,
    DEVICE_DATA_FAILURE,
    UNKNOWN_DIRECTORY_SERVER,
    /** A value the SDK keeps behind StringDecoder was needed. */
    HIDDEN_VALUE,
    /** The SDK was used before initialize, or a transaction after close. */
    NOT_INITIALIZED,
    /** The ACS asked for shopper input; the challenge screens are not run from a transaction yet. */
    CHALLENGE_INPUT_NOT_SUPPORTED;

    public SDKRuntimeException toException() {
        return toException(null);
    }

    public SDKRuntimeException toException(Throwable cause) {
        return new SDKRuntimeException(name(), name(), cause);
    }

    public SDKRuntimeException wrap(Throwable cause) {
        return toException(cause);
    }
}
