/*
 * Rebuilds RSA public and private keys from their modulus and exponents with the platform's "RSA"
 * key factory, and reports any checked security failure as SdkError.CRYPTO_FAILURE's runtime
 * exception.
 */
package com.adyen.threeds2.internal.crypto.util;

import com.adyen.threeds2.internal.error.SdkError;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

public final class RsaKeys {
    private static final String RSA = "RSA";

    private RsaKeys() {
    }

    public static RSAPublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {
        try {
            return (RSAPublicKey) KeyFactory.getInstance(RSA).generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * The private key is built from the modulus and private exponent alone, with no CRT factors.
     */
    public static RSAPrivateKey createPrivateKey(BigInteger modulus, BigInteger privateExponent) {
        try {
            return (RSAPrivateKey) KeyFactory.getInstance(RSA).generatePrivate(new RSAPrivateKeySpec(modulus, privateExponent));
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }
}
