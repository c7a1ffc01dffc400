package com.adyen.threeds2.internal.crypto.keymanagement;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.decoder.StringDecoder;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyType;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.key.EcSigningKey;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.util.EcCurve;
import com.adyen.threeds2.internal.crypto.util.EcKeys;
import com.adyen.threeds2.internal.crypto.util.KeyDerivation;

/**
 * The implementation of the ECDH key agreement algorithm.
 */
final class EcdhEsAlgorithm extends AbstractEcdhAlgorithm {

    private static final String name = StringDecoder.decode(469);

    /**
     * @return name of the ECDH key agreement algorithm
     */
    @Override
    public String getName() {
        return StringDecoder.decode(466);
    }


    /**
     * Derives the {@link KeyMaterial} which will be used along with the understood {@link KeyType} instance which takes
     * the role of content encryption.
     * @param messageEnvelope represents the JWE message
     * @param keyInfo {@link EcSigningKey} which represents the EC public key
     *                used for key derivation. Allowed {@link KeyInfo} type: {@link EcSigningKey}
     * @return The derived key material
     */
    @Override
    public KeyMaterial deriveKey(MessageEnvelope messageEnvelope, KeyInfo keyInfo) throws JSONException {
        // checkType restricts the key to an EcSigningKey before the cast.
        KeyInfo.checkType(keyInfo, EcSigningKey.class);

        final KeyType keyType = messageEnvelope.getKeyType();
        final EcSigningKey directoryServerKey = (EcSigningKey) keyInfo;
        // Creates a new P-256 key pair for every derivation, so each message gets its own shared
        // secret.
        final EcSigningKey ourKey = new EcSigningKey(null, EcCurve.P256);


        final ECPublicKey sEcPublicKey = directoryServerKey.getEcPublicKey();
        final ECPrivateKey mEcPrivateKey = ourKey.getEcPrivateKey();

        final JSONObject header = messageEnvelope.getHeader();
        // The two header values are read with a null default, so absent entries reach the key
        // derivation as null.
        return deriveEcdhKey(keyType,
                header.optString(StringDecoder.decode(467), null),
                header.optString(StringDecoder.decode(468), null),
                sEcPublicKey,
                mEcPrivateKey);
    }

    /**
     * The raw ECDH shared secret is passed through KeyDerivation to produce getKeyLength() bits.
     * The key type's name and the two optional party values are also inputs, so any change to them
     * changes the derived key.
     */
    public KeyMaterial deriveEcdhKey(KeyType keyType, String apu, String apv,
                                     ECPublicKey sEcPublicKey, ECPrivateKey mEcPrivateKey) {
        final byte[] secret = KeyDerivation.deriveKey(
                EcKeys.computeSharedSecret(sEcPublicKey, mEcPrivateKey),
                keyType.getKeyLength(),
                keyType.getName(),
                apu,
                apv);

        return new KeyMaterial(secret, keyType);
    }
}
