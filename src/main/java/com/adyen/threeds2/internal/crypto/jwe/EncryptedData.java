package com.adyen.threeds2.internal.crypto.jwe;

import com.adyen.threeds2.internal.crypto.util.Payload;

/**
 * A binary part of a JWE compact serialization.
 */
public final class EncryptedData extends Payload {
    EncryptedData(byte[] data) {
        super(data);
    }

    EncryptedData(String encodedPayload) {
        super(encodedPayload);
    }
}
