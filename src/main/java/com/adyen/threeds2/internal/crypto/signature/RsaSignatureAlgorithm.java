/*
 * Verifies RSA signatures through the platform Signature API, using the provider from
 * SignatureProviders. The signature bytes go to verify as received, with no reformatting.
 */
package com.adyen.threeds2.internal.crypto.signature;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.util.SignatureProviders;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Internal class to encapsulate the logic for verifying RSA signatures.
 */
final class RsaSignatureAlgorithm extends SignatureAlgorithm {

    private static final String RSA_ALGORITHM_NAME = StringDecoder.decode(451);
    private static final String PROVIDER_NAME = StringDecoder.decode(452);

    @Override
    public String getName() {
        return StringDecoder.decode(449);
    }

    @Override
    public boolean verify(byte[] signature, byte[] data, PublicKey key) throws GeneralSecurityException {
        // Creating a new Signature on each call avoids sharing verifier state through the single
        // instance held in SignatureAlgorithms.
        Signature signer = createSignature();
        signer.initVerify(key);
        signer.update(data);
        return signer.verify(signature);
    }

    private Signature createSignature() throws GeneralSecurityException {
        return Signature.getInstance(StringDecoder.decode(450), SignatureProviders.PROVIDER);
    }
}
