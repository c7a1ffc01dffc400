/*
 * Holds the raw secret bytes of a symmetric key, read from an encoded JSON entry or given
 * directly, and hands out only copies of them.
 */
package com.adyen.threeds2.internal.crypto.key;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.util.EncodingUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class to represent a symmetric key with some metadata.
 */
public final class SymmetricKey extends KeyInfo {

    static final String TYPE = StringDecoder.decode(571);

    private final byte[] secret;

    SymmetricKey(JSONObject json) throws JSONException {
        super(json);

        String encodedSecret = json.getString(StringDecoder.decode(569));
        this.secret = EncodingUtil.getInstance().decode(encodedSecret);
    }

    public SymmetricKey(String keyId, byte[] secret) {
        super(keyId, StringDecoder.decode(570));
        // Cloning here and in getSecret keeps callers from changing the stored bytes; a null
        // secret throws NullPointerException.
        this.secret = secret.clone();
    }

    public byte[] getSecret() {
        return secret.clone();
    }
}
