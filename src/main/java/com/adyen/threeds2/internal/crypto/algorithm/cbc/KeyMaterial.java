/*
 * Holds a combined AES-CBC plus HMAC content key and splits it on demand into a MAC half and an
 * AES half. The bytes are cloned on the way in and on the way out, so callers cannot change the
 * stored key.
 */
package com.adyen.threeds2.internal.crypto.algorithm.cbc;

import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The content encryption key of an AES-CBC + HMAC algorithm: its first half is the MAC key, its
 * second half the encryption key (RFC 7518, 5.2.2.1).
 */
public final class KeyMaterial implements SecretKey {
    private static final String AES = "AES";

    private final byte[] key;
    private final KeyType keyType;

    public KeyMaterial(byte[] key, KeyType keyType) {
        this.key = key.clone();
        this.keyType = keyType;
    }

    public KeyMaterial(SecretKey key, KeyType keyType) {
        this(key.getEncoded(), keyType);
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public SecretKey getMacKey() {
        // With a 32-byte key, bytes 0 to 15 become the MAC key and bytes 16 to 31 the AES key.
        // With an odd length such as 33, the extra byte lands in the encryption half.
        return new SecretKeySpec(Arrays.copyOfRange(key, 0, key.length / 2), keyType.getMacName());
    }

    public SecretKey getEncryptionKey() {
        return new SecretKeySpec(Arrays.copyOfRange(key, key.length / 2, key.length), AES);
    }

    @Override
    public String getAlgorithm() {
        return keyType.getMacAlgorithm();
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        return key.clone();
    }
}
