/*
 * Keeps an elliptic-curve key pair with its curve, either freshly generated or loaded from JSON,
 * and uses it as the recipient key for ephemeral key agreement. toSdkMessage creates a one-off
 * P256 pair and derives a content key from that pair and this key's public point. It pairs that
 * key with a header carrying the ephemeral public key, so the receiver can repeat the agreement.
 * Keys loaded without a private component hold a null private key.
 */
package com.adyen.threeds2.internal.crypto.key;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.algorithm.cbc.DigestAlgorithm;
import com.adyen.threeds2.internal.crypto.keymanagement.PartyType;
import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.util.BigIntegers;
import com.adyen.threeds2.internal.crypto.util.EcCurve;
import com.adyen.threeds2.internal.crypto.util.EcKeys;
import com.adyen.threeds2.internal.crypto.util.KeyDerivation;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.EncodingUtil;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class to represent an EC public/private key pair with some metadata.
 */
public final class EcSigningKey extends SigningKey {

    static final String TYPE = StringDecoder.decode(568);

    private final EcCurve curve;
    private final ECPublicKey publicKey;
    private final ECPrivateKey privateKey;

    @Override
    public PrivateKey getPrivateKey() {
        return getEcPrivateKey();
    }

    /**
     * A generated pair always includes a private key, so instances built here can call
     * deriveSharedKey.
     */
    public EcSigningKey(String keyId, EcCurve curve) {
        super(keyId, StringDecoder.decode(555));
        this.curve = curve;

        // generate key pair
        KeyPair keyPair = EcKeys.generateKeyPair(curve);
        this.publicKey = (ECPublicKey) keyPair.getPublic();
        this.privateKey = (ECPrivateKey) keyPair.getPrivate();
    }

    /**
     * x and y are required. The private scalar is read only when present; otherwise privateKey
     * stays null and getPrivateKey returns null.
     */
    EcSigningKey(JSONObject json) throws JSONException {
        super(json);
        EncodingUtil encodingUtil = EncodingUtil.getInstance();
        BigInteger x = BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(556))));
        BigInteger y = BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(557))));
        BigInteger d = json.has(StringDecoder.decode(558)) ? BigIntegers.toBigInteger(encodingUtil.decode(json.getString(StringDecoder.decode(559)))) : null;
        this.curve = EcCurve.forName(json.getString(StringDecoder.decode(560)));
        this.publicKey = EcKeys.createPublicKey(curve, x, y);
        this.privateKey = (d != null) ? EcKeys.createPrivateKey(curve, d) : null;
    }

    public ECPublicKey getEcPublicKey() {
        return publicKey;
    }

    public ECPrivateKey getEcPrivateKey() {
        return privateKey;
    }

    /**
     * Only the type, curve and public coordinates go into the result; the private scalar is never
     * written.
     */
    public JSONObject toJson() {
        ECPoint w = publicKey.getW();
        EncodingUtil encodingUtil = EncodingUtil.getInstance();
        String x = encodingUtil.encode(BigIntegers.toBytes(w.getAffineX()));
        String y = encodingUtil.encode(BigIntegers.toBytes(w.getAffineY()));

        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(561), StringDecoder.decode(562));
            result.put(StringDecoder.decode(563), curve.getName());
            result.put(StringDecoder.decode(564), x);
            result.put(StringDecoder.decode(565), y);
            return result;
        } catch (JSONException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * The ephemeral key takes this key's id, so the id check below tests this key's id. An empty
     * id, as optString gives for a missing one, is left out of the claims.
     */
    @Override
    public JweCrypto toSdkMessage() throws JSONException {
        // generate an ephemeral key pair
        EcSigningKey ephemeralKey = new EcSigningKey(getKeyId(), EcCurve.P256);

        // extra claims: the key id and the ephemeral public key
        JSONObject extraClaims = new JSONObject();
        String key = ephemeralKey.getKeyId();
        if (key != null && !key.isEmpty()) {
            extraClaims.put(StringDecoder.decode(566), key);
        }
        extraClaims.put(StringDecoder.decode(567), ephemeralKey.toJson());

        // create the JWE header
        MessageEnvelope header = new MessageEnvelope(PartyType.directAlgorithm, DigestAlgorithm.defaultAlgorithm, extraClaims);

        // generate the key using the derivation algorithm
        byte[] key1 = ephemeralKey.deriveSharedKey(null, null, getKeyId(), getEcPublicKey());
        // key1 comes from the ephemeral private key and this key's public key, with only the party
        // V info set to the key id. SymmetricKey stores a copy of these bytes.
        SymmetricKey symmetricKey = new SymmetricKey(getKeyId(), key1);
        return new JweCrypto(header, symmetricKey);
    }

    /**
     * Runs key agreement between receiverKey and this object's private key, then asks for a
     * derived key as long as the raw secret: a 32-byte secret requests 256 bits. It needs a
     * private key, which keys loaded from JSON without one lack.
     */
    public byte[] deriveSharedKey(String algorithmId, String partyUInfo, String partyVInfo, ECPublicKey receiverKey) {
        byte[] secret = EcKeys.computeSharedSecret(receiverKey, privateKey);
        // derive the CEK key
        return KeyDerivation.deriveKey(secret, secret.length * 8, algorithmId, partyUInfo, partyVInfo);
    }
}
