/*
 * Creates and uses elliptic curve keys with the platform's "EC" key factory and generator and its
 * "ECDH" key agreement, and reports every checked security failure as SdkError.CRYPTO_FAILURE's
 * runtime exception. Public and private keys are rebuilt from raw coordinates or a raw scalar
 * against the curve parameters that parameters() returns, so each create call also generates one
 * key pair. computeSharedSecret then combines a public key and a private key of one curve into the
 * raw ECDH secret.
 */
package com.adyen.threeds2.internal.crypto.util;

import com.adyen.threeds2.internal.error.SdkError;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Elliptic curve keys and ECDH.
 */
public final class EcKeys {
    private static final String EC = "EC";
    private static final String ECDH = "ECDH";

    private EcKeys() {
    }

    public static KeyPair generateKeyPair(EcCurve curve) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(EC);
            // The curve's standard name picks the named curve, for example secp256r1 for P256; a
            // name the provider does not know fails with a GeneralSecurityException and so becomes
            // CRYPTO_FAILURE.
            generator.initialize(new ECGenParameterSpec(curve.getStdName()));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    public static ECPublicKey createPublicKey(EcCurve curve, BigInteger x, BigInteger y) {
        try {
            // x and y become the affine coordinates of the point, placed on the parameters of the
            // given curve.
            ECPublicKeySpec spec = new ECPublicKeySpec(new ECPoint(x, y), parameters(curve));
            return (ECPublicKey) KeyFactory.getInstance(EC).generatePublic(spec);
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    public static ECPrivateKey createPrivateKey(EcCurve curve, BigInteger d) {
        try {
            ECPrivateKeySpec spec = new ECPrivateKeySpec(d, parameters(curve));
            return (ECPrivateKey) KeyFactory.getInstance(EC).generatePrivate(spec);
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    public static byte[] computeSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance(ECDH);
            // The private key goes into init and the public key into doPhase, so the two keys must
            // be on one curve.
            agreement.init(privateKey);
            // true marks this as the last phase, which ECDH's single step needs before
            // generateSecret can run.
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * The curve's domain parameters are read from a freshly generated key pair, and those
     * generated keys are then dropped.
     */
    private static ECParameterSpec parameters(EcCurve curve) {
        return ((ECPublicKey) generateKeyPair(curve).getPublic()).getParams();
    }
}
