package com.adyen.threeds2.internal.crypto.key;

import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;

import java.security.PrivateKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An asymmetric key of a directory server.
 */
public abstract class SigningKey extends KeyInfo {
    SigningKey(JSONObject json) throws JSONException {
        super(json);
    }

    SigningKey(String keyId, String type) {
        super(keyId, type);
    }

    public abstract PrivateKey getPrivateKey();

    /** The JWE set-up for messages encrypted to this key. */
    public abstract JweCrypto toSdkMessage() throws JSONException;
}
