/*
 * Encrypts and decrypts JWE compact serializations with one content encryption key, which is
 * derived lazily from the header's key management role and the given key and then reused in both
 * directions. encrypt wraps that key for RSA roles, encrypts under a fresh IV with the header
 * bytes as additional data, and packs five parts. decrypt hands the IV, cipher text, response
 * header bytes and tag to the response header's key type.
 */
package com.adyen.threeds2.internal.crypto.jwe;

import com.adyen.threeds2.internal.crypto.algorithm.cbc.EncryptionResult;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyType;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.key.RsaSigningKey;
import com.adyen.threeds2.internal.crypto.keymanagement.AbstractRsaAlgorithm;
import com.adyen.threeds2.internal.crypto.keymanagement.Party;

import java.security.GeneralSecurityException;

import org.json.JSONException;

/**
 * Encrypts messages to, and decrypts messages from, the party whose key this was made with. The
 * content encryption key is agreed once, from the header's algorithm, and used both ways.
 */
public final class JweCrypto {
    private final MessageEnvelope header;
    private final KeyInfo key;
    private com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial contentKey;

    public JweCrypto(MessageEnvelope header, KeyInfo key) {
        this.header = header;
        this.key = key;
    }

    /**
     * This is synchronized so that concurrent first calls derive the key only once. Nothing is
     * cached when deriveKey fails, so the next call tries again.
     */
    private synchronized com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial contentKey()
            throws GeneralSecurityException {
        if (contentKey == null) {
            try {
                contentKey = header.getRole().deriveKey(header, key);
            } catch (JSONException e) {
                throw new GeneralSecurityException(e);
            }
        }
        return contentKey;
    }

    public CompactSerialization encrypt(byte[] plainText) throws GeneralSecurityException {
        final com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial cek = contentKey();
        final KeyType keyType = header.getKeyType();
        final Party role = header.getRole();
        // This stays null unless the role is an AbstractRsaAlgorithm and the key is an
        // RsaSigningKey. For any other role the encrypted key part is built from null.
        byte[] encryptedKey = null;
        if (role instanceof AbstractRsaAlgorithm && key instanceof RsaSigningKey) {
            encryptedKey = ((AbstractRsaAlgorithm) role).wrapKey(cek, ((RsaSigningKey) key).getPublicKey());
        }
        // The header bytes are the additional authenticated data here, and decrypt passes the
        // response header's bytes in the same position.
        final EncryptionResult result = keyType.encrypt(cek, keyType.generateIv(), plainText, header.getBytes());
        // This KeyMaterial is the JWE part from this package and holds the tag. The content key
        // type is written fully qualified to avoid the name clash.
        return new CompactSerialization(header, new RawPayload(encryptedKey),
                new SignatureValue(result.getIv()), new EncryptedData(result.getCipherText()),
                new KeyMaterial(result.getTag()));
    }

    public byte[] decrypt(CompactSerialization serialization) throws GeneralSecurityException {
        final MessageEnvelope responseHeader = serialization.getSdkMessage();
        // The content key comes from this instance's own header and key, while the key type comes
        // from the response header.
        return responseHeader.getKeyType().decrypt(contentKey(),
                serialization.getSignature().getBytes(),
                serialization.getEncryptedData().getBytes(),
                responseHeader.getBytes(),
                serialization.getKeyInfo().getBytes());
    }
}
