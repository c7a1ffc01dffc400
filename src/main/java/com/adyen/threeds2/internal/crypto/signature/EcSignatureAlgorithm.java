/*
 * Verifies EC signatures through the platform Signature API. A 64-byte raw signature is first
 * converted into the DER form that API takes, and any other length is passed through unchanged.
 */
package com.adyen.threeds2.internal.crypto.signature;

import app.decoder.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DERSequence;

/**
 * Internal class to encapsulate the logic for verifying EC signatures.
 */
final class EcSignatureAlgorithm extends SignatureAlgorithm {

    private static final String ALGORITHM_NAME = StringDecoder.decode(456);

    @Override
    public String getName() {
        return StringDecoder.decode(453);
    }

    @Override
    public boolean verify(byte[] signature, byte[] data, PublicKey key) throws GeneralSecurityException {
        // Creating a new Signature on each call keeps the single shared instance free of per-call
        // state.
        Signature signer = createSignature();
        signer.initVerify(key);
        signer.update(data);
        return signer.verify(encodeDerSignature(signature));
    }

    private Signature createSignature() throws GeneralSecurityException {
        return Signature.getInstance(StringDecoder.decode(454));
    }

    private byte[] encodeDerSignature(byte[] signature) throws GeneralSecurityException {
        // 64 bytes are read as r followed by s, 32 bytes each. new BigInteger(1, ...) treats each
        // half as unsigned, so a half starting with 0x80 stays positive and DER adds a leading
        // zero, giving a 33-byte integer.
        if (signature.length == 64) {
            // assume concatenated signature
            byte[] r = Arrays.copyOfRange(signature, 0, signature.length / 2);
            byte[] s = Arrays.copyOfRange(signature, signature.length / 2, signature.length);
            ASN1EncodableVector der = new ASN1EncodableVector();
            der.add(new ASN1Integer(new BigInteger(1, r)));
            der.add(new ASN1Integer(new BigInteger(1, s)));

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ASN1OutputStream asn = ASN1OutputStream.create(bos, ASN1Encoding.DER);
            try {
                asn.writeObject(new DERSequence(der));
            } catch (IOException e) {
                // The write goes to an in-memory stream, so this catch is reached only if the
                // encoder itself fails. The failure is reported as a SignatureException, which
                // fits the declared GeneralSecurityException.
                throw new SignatureException(StringDecoder.decode(455), e);
            }
            return bos.toByteArray();
        } else {
            // assume DER encoded signature
            return signature;
        }
    }
}
