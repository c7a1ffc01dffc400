package com.adyen.threeds2.internal.crypto.jwe;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.util.Payload;

/**
 * Second part of the compact serialization; falls back to an empty value when none is given.
 */
public final class RawPayload extends Payload {

    RawPayload(byte[] data) {
        // A null byte array becomes an empty payload, so encoding never sees null.
        super(data == null ? new byte[0] : data);
    }

    RawPayload(String encodedPayload) {
        // Null encoded text is replaced with a fixed default before reaching Payload.
        super(encodedPayload == null ? StringDecoder.decode(575) : encodedPayload);
    }
}
