package com.adyen.threeds2.internal.crypto.jwe;

import com.adyen.threeds2.internal.crypto.util.Payload;

/**
 * A binary part of a JWE compact serialization.
 */
public final class SignatureValue extends Payload {
    SignatureValue(byte[] data) {
        super(data);
    }

    SignatureValue(String encodedPayload) {
        super(encodedPayload);
    }
}
