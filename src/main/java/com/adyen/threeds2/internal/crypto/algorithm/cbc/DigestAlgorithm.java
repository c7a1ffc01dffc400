/*
 * Resolves a content-encryption scheme by name, returning the one shared AesCbcAlgorithm instance.
 */
package com.adyen.threeds2.internal.crypto.algorithm.cbc;

import app.decoder.StringDecoder;

public final class DigestAlgorithm {

    public static final KeyType defaultAlgorithm = new AesCbcAlgorithm();

    public static KeyType forName(String algorithm) {
        // Exact, case-sensitive match; a null or any other name falls through to the exception.
        if (defaultAlgorithm.getName().equals(algorithm)) {
            return defaultAlgorithm;
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(470));
        }
    }
}
