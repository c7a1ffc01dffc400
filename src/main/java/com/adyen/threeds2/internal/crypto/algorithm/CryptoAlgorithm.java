package com.adyen.threeds2.internal.crypto.algorithm;

/**
 * An algorithm known under its JOSE name.
 */
public abstract class CryptoAlgorithm {
    public abstract String getName();
}
