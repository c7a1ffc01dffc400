/*
 * Splits a serialized message into five parts, wraps each part in its own typed holder, and writes
 * the parts back in the same order. parse is the entry point for incoming text: it checks the part
 * count and hands each part to the matching constructor, which does any further decoding.
 * toCompactString asks each part for its encoded form and joins the parts with a fixed format
 * string. Instances cannot change once built.
 */
package com.adyen.threeds2.internal.crypto.jwe;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.error.SdkError;

import java.util.Locale;

/**
 * Internal class to encapsulate functionality for compact serialization of JWE objects.
 */
public final class CompactSerialization {

    private static final String SEPARATOR_PATTERN = StringDecoder.decode(574);

    private final MessageEnvelope sdkMessage;
    private final RawPayload header;
    private final SignatureValue signature;
    private final EncryptedData encryptedData;
    private final KeyMaterial keyInfo;

    public static CompactSerialization parse(String str) {
        // String.split drops trailing empty strings, so an input whose last part is empty yields
        // four elements and is rejected below, while empty inner parts are kept.
        String[] parts = str.split(StringDecoder.decode(572));
        if (parts.length != 5) {
            throw SdkError.CRYPTO_FAILURE.toException();
        }
        MessageEnvelope sdkMessage = new MessageEnvelope(parts[0]);
        RawPayload header = new RawPayload(parts[1]);
        SignatureValue signature = new SignatureValue(parts[2]);
        EncryptedData encryptedData = new EncryptedData(parts[3]);
        KeyMaterial keyInfo = new KeyMaterial(parts[4]);
        return new CompactSerialization(sdkMessage, header, signature, encryptedData, keyInfo);
    }

    CompactSerialization(MessageEnvelope sdkMessage, RawPayload header, SignatureValue signature, EncryptedData encryptedData, KeyMaterial keyInfo) {
        this.sdkMessage = sdkMessage;
        this.header = header;
        this.signature = signature;
        this.encryptedData = encryptedData;
        this.keyInfo = keyInfo;
    }

    public MessageEnvelope getSdkMessage() {
        return sdkMessage;
    }

    public SignatureValue getSignature() {
        return signature;
    }

    public EncryptedData getEncryptedData() {
        return encryptedData;
    }

    public KeyMaterial getKeyInfo() {
        return keyInfo;
    }

    public String toCompactString() {
        // Locale.US keeps the formatting the same whatever the device locale is, and the arguments
        // follow the order parse reads them in.
        return String.format(Locale.US, StringDecoder.decode(573),
                sdkMessage.encode(), header.encode(), signature.encode(), encryptedData.encode(), keyInfo.encode());
    }
}
