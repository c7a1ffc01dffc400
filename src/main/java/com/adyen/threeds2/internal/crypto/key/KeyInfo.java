/*
 * Base for stored keys, holding an id and an algorithm name. fromJson reads the type entry and
 * picks the RSA, EC or symmetric subclass, whose JSON constructors call back into the JSON
 * constructor here.
 */
package com.adyen.threeds2.internal.crypto.key;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.error.SdkError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class to represent a key with some metadata.
 */
public class KeyInfo {

    /**
     * An absent type entry makes getString throw JSONException; an unrecognised type becomes a
     * crypto failure.
     */
    public static KeyInfo fromJson(JSONObject json) throws JSONException {
        String type = json.getString(StringDecoder.decode(538));
        if (StringDecoder.decode(539).equals(type)) {
            return new RsaSigningKey(json);
        } else if (StringDecoder.decode(540).equals(type)) {
            return new EcSigningKey(json);
        } else if (StringDecoder.decode(541).equals(type)) {
            return new SymmetricKey(json);
        } else {
            throw SdkError.CRYPTO_FAILURE.toException();
        }
    }

    /**
     * isInstance is false for null, so a null value also fails the check.
     */
    public static void checkType(KeyInfo value, Class<? extends KeyInfo> expectedClass) {
        if (!expectedClass.isInstance(value)) {
            throw SdkError.CRYPTO_FAILURE.toException();
        }
    }

    private final String keyId;
    private final String algorithm;

    KeyInfo(JSONObject json) throws JSONException {
        // optString yields an empty string when the id is absent, which is why callers test for
        // empty ids; the algorithm entry is required.
        this.keyId = json.optString(StringDecoder.decode(542));
        this.algorithm = json.getString(StringDecoder.decode(543));
    }

    KeyInfo(String keyId, String type) {
        this.keyId = keyId;
        this.algorithm = type;
    }

    public String getKeyId() {
        return keyId;
    }
}
