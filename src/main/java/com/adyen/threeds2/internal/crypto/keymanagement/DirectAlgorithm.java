package com.adyen.threeds2.internal.crypto.keymanagement;

import java.util.Arrays;

import app.decoder.StringDecoder;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyType;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.key.SymmetricKey;

/**
 * Implements a symmetric key encryption method.
 */
final class DirectAlgorithm extends AbstractDirectAlgorithm {

    private static final String name = StringDecoder.decode(458);

    /**
     * @return name of the content encryption algorithm
     */
    @Override
    public String getName() {
        return StringDecoder.decode(457);
    }


    /**
     * Derives the {@link KeyMaterial} which will be used with the {@link KeyType}.
     * @param messageEnvelope represents the secure JWE message
     * @param keyInfo {@link SymmetricKey} which represents the key used for key derivation
     *                Allowed {@link KeyInfo} type: {@link SymmetricKey}
     * @return The derived key material
     */
    @Override
    public KeyMaterial deriveKey(MessageEnvelope messageEnvelope, KeyInfo keyInfo) {
        // checkType restricts the key to a SymmetricKey before the cast on the next line.
        KeyInfo.checkType(keyInfo, SymmetricKey.class);
        return buildDirectKey(messageEnvelope.getKeyType(), ((SymmetricKey) keyInfo).getSecret());
    }


    /**
     * Uses the leading keyLength/8 bytes of the secret as the key. For example, a 256-bit key type
     * takes bytes 0 to 31. If the secret is shorter, copyOfRange pads the rest with zero bytes.
     */
    public KeyMaterial buildDirectKey(KeyType keyType, byte[] secret) {
        final byte[] key = Arrays.copyOfRange(secret, 0, keyType.getKeyLength() / 8);
        return new KeyMaterial(key, keyType);
    }


}
