/*
 * Holds an RSA public key, plus a private key when one is given, loaded only from JSON. It turns
 * that key into a message setup aimed at this key. Unlike the EC variant it derives nothing:
 * toSdkMessage pairs a header naming the rsaOaepAlgorithm role with this key object itself.
 */
package com.adyen.threeds2.internal.crypto.key;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.algorithm.cbc.DigestAlgorithm;
import com.adyen.threeds2.internal.crypto.keymanagement.PartyType;
import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.util.BigIntegers;
import com.adyen.threeds2.internal.crypto.util.RsaKeys;
import com.adyen.threeds2.internal.util.EncodingUtil;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class to represent an RSA public/private key pair with some metadata.
 */
public final class RsaSigningKey extends SigningKey {

    static final String TYPE = StringDecoder.decode(554);

    private final RSAPublicKey publicKey;
    private final RSAPrivateKey privateKey;

    @Override
    public PrivateKey getPrivateKey() {
        return getRsaPrivateKey();
    }

    /**
     * Modulus and public exponent are required. The private exponent is optional; when it is
     * missing, privateKey stays null and getPrivateKey returns null.
     */
    RsaSigningKey(JSONObject json) throws JSONException {
        super(json);

        EncodingUtil encodingUtil = EncodingUtil.getInstance();
        BigInteger modulus = BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(545))));
        BigInteger exponent = BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(546))));
        BigInteger privateExponent = json.has(StringDecoder.decode(547)) ? BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(548)))) : null;

        this.publicKey = RsaKeys.createPublicKey(modulus, exponent);
        this.privateKey = privateExponent != null ? RsaKeys.createPrivateKey(modulus, privateExponent) : null;
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }

    public RSAPrivateKey getRsaPrivateKey() {
        return privateKey;
    }

    /**
     * The key id claim is added only when it is non-empty, so a key loaded without an id produces
     * a header without that claim.
     */
    @Override
    public JweCrypto toSdkMessage() throws JSONException {
        JSONObject extraClaims = new JSONObject();
        String key = this.getKeyId();
        if (key != null && !key.isEmpty()) {
            extraClaims.put(StringDecoder.decode(553), key);
        }

        // create the JWE header
        MessageEnvelope header = new MessageEnvelope(PartyType.rsaOaepAlgorithm, DigestAlgorithm.defaultAlgorithm, extraClaims);
        // JweCrypto receives this key itself rather than a derived symmetric key.
        return new JweCrypto(header, this);
    }
}
