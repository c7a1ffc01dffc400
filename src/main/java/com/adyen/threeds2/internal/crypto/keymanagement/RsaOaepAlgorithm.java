package com.adyen.threeds2.internal.crypto.keymanagement;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.decoder.StringDecoder;
import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyType;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.key.RsaSigningKey;

/**
 * Key management algorithm that wraps a generated content key with an RSA public key using OAEP.
 */
final class RsaOaepAlgorithm extends AbstractRsaAlgorithm {

    private static final String name = StringDecoder.decode(461);
    private static final String providerName = StringDecoder.decode(462);

    /**
     * OAEP parameters use MGF1 with SHA-256 and the default empty label. The recipient's
     * unwrapping must use the same parameters.
     */
    private final static OAEPParameterSpec oaepSpec = new OAEPParameterSpec(StringDecoder.decode(463),
            StringDecoder.decode(464),
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT);

    /**
     * @return name of the RSA algorithm
     */
    @Override
    public String getName() {
        return StringDecoder.decode(459);
    }


    /**
     * Derives the {@link KeyMaterial} which will be used with the {@link KeyType}.
     * @param messageEnvelope represents the JWE message
     * @param keyInfo {@link RsaSigningKey} which represents the RSA key used, see {@link KeyInfo},
     *                allowed {@link KeyInfo} type: {@link RsaSigningKey}.
     * @return The derived key material
     */
    @Override
    public KeyMaterial deriveKey(MessageEnvelope messageEnvelope, KeyInfo keyInfo) {
        // Only the key type is checked here. The RSA key is not used to derive anything: a fresh
        // content key is generated, and the RSA key is used later by wrapKey.
        KeyInfo.checkType(keyInfo, RsaSigningKey.class);
        KeyType keyType = messageEnvelope.getKeyType();
        return generateKey(keyType);
    }


    /**
     * Generates a random key of getKeyLength() bits, with the generator looked up by the key
     * type's MAC algorithm name. If that name is unknown, an SDK crypto-failure error is thrown.
     */
    public KeyMaterial generateKey(KeyType keyType) {
        try {
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(keyType.getMacAlgorithm());
            keyGenerator.init(keyType.getKeyLength());
            final SecretKey key = keyGenerator.generateKey();
            return new KeyMaterial(key, keyType);
        } catch (NoSuchAlgorithmException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Wraps the content key for the recipient's RSA public key. Every checked crypto exception is
     * rethrown as an unchecked crypto-failure SDK error.
     */
    @Override
    public byte[] wrapKey(KeyMaterial keyMaterial, RSAPublicKey recipientRsaKey) throws SDKRuntimeException {
        try {
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(460));
            cipher.init(Cipher.WRAP_MODE, recipientRsaKey, oaepSpec);
            return cipher.wrap(keyMaterial);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidAlgorithmParameterException |
                InvalidKeyException |
                IllegalBlockSizeException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }
}
