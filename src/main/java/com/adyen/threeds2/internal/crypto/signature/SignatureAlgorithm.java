/*
 * Pairs a JWS algorithm name with verify, which checks a signature over data against a public key
 * and returns whether it matches.
 */
package com.adyen.threeds2.internal.crypto.signature;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

/**
 * A JWS signature algorithm.
 */
public abstract class SignatureAlgorithm {
    public abstract String getName();

    public abstract boolean verify(byte[] signature, byte[] data, PublicKey key) throws GeneralSecurityException;
}
