package com.adyen.threeds2.internal.crypto.keymanagement;

import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial;

import java.security.interfaces.RSAPublicKey;

/**
 * Key transport: the content encryption key is generated and sent wrapped for the recipient.
 */
public abstract class AbstractRsaAlgorithm extends Party {
    public abstract byte[] wrapKey(KeyMaterial keyMaterial, RSAPublicKey recipientRsaKey);
}
