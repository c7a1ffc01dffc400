package com.adyen.threeds2.internal.util;

import com.adyen.threeds2.internal.error.SdkError;

/**
 * Values the SDK keeps behind StringDecoder whose table entries are not known here (the SDK
 * reference number, storage keys, field names of the ACS content and of the CReq). Asking for one
 * fails, as any read of the empty decoder tables does; nothing stands in for them.
 */
public enum HiddenValue {
    SDK_REFERENCE_NUMBER,
    SDK_APP_ID_KEY,
    JWS_SEPARATOR,
    JWS_ALGORITHM_FIELD,
    JWS_CERTIFICATE_CHAIN_FIELD,
    ACS_URL_FIELD,
    ACS_EPHEMERAL_KEY_FIELD,
    CHALLENGE_DATA_ENTRY_FIELD,
    CHALLENGE_CANCEL_FIELD;

    public String value() {
        throw SdkError.HIDDEN_VALUE.toException();
    }
}
