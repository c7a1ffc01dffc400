package com.adyen.threeds2.internal.crypto.jwe;

import com.adyen.threeds2.internal.crypto.util.Payload;

/**
 * A binary part of a JWE compact serialization.
 */
public final class KeyMaterial extends Payload {
    KeyMaterial(byte[] data) {
        super(data);
    }

    KeyMaterial(String encodedPayload) {
        super(encodedPayload);
    }
}
