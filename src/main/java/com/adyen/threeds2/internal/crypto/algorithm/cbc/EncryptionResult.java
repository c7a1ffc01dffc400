package com.adyen.threeds2.internal.crypto.algorithm.cbc;

/**
 * Output of {@link KeyType#encrypt}: the IV used, the cipher text and its authentication tag.
 */
public final class EncryptionResult {
    private final byte[] iv;
    private final byte[] cipherText;
    private final byte[] tag;

    EncryptionResult(byte[] iv, byte[] cipherText, byte[] tag) {
        this.iv = iv;
        this.cipherText = cipherText;
        this.tag = tag;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getCipherText() {
        return cipherText;
    }

    public byte[] getTag() {
        return tag;
    }
}
