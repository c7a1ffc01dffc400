package com.adyen.threeds2.internal.crypto.keymanagement;

import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyMaterial;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;

import org.json.JSONException;

/**
 * A JWE key management algorithm ("alg"): how the content encryption key is agreed with the
 * other party.
 */
public abstract class Party {
    public abstract String getName();

    public abstract KeyMaterial deriveKey(MessageEnvelope messageEnvelope, KeyInfo keyInfo) throws JSONException;
}
