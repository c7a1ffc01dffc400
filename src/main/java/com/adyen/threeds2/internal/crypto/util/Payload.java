package com.adyen.threeds2.internal.crypto.util;

import com.adyen.threeds2.internal.Constants;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.EncodingUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One part of a JWE compact serialization: raw bytes, written as base64url.
 */
public abstract class Payload {
    private final byte[] data;

    protected Payload(byte[] data) {
        this.data = data.clone();
    }

    protected Payload(String encoded) {
        this(EncodingUtil.getInstance().decode(encoded));
    }

    public byte[] getBytes() {
        return data.clone();
    }

    public String encode() {
        return EncodingUtil.getInstance().encode(data);
    }

    /** The bytes read as a JSON object (for a header part). */
    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject(new String(data, Constants.CHARSET));
    }

    /** Like {@link #toJsonObject()}, for a part known to be a JSON header. */
    public JSONObject getHeader() {
        try {
            return toJsonObject();
        } catch (JSONException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }
}
