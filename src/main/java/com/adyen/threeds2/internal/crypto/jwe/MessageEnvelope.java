/*
 * Holds the first part of a serialized message as JSON naming a role and a key type. It is either
 * built from those values plus optional claims for sending, or decoded from received text. Both
 * constructors pass the bytes or text to Payload and keep role and keyType alongside, so the
 * getters never parse the JSON again.
 */
package com.adyen.threeds2.internal.crypto.jwe;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.Constants;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.DigestAlgorithm;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.KeyType;
import com.adyen.threeds2.internal.crypto.keymanagement.Party;
import com.adyen.threeds2.internal.crypto.keymanagement.PartyType;
import com.adyen.threeds2.internal.crypto.util.Payload;
import com.adyen.threeds2.internal.error.SdkError;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First part of the compact serialization: a JSON object with the role, the key type and optional extra claims.
 */
public final class MessageEnvelope extends Payload {

    private final Party role;
    private final KeyType keyType;

    /**
     * The two fixed entries are written first and the extra claims are copied after them. Because
     * JSONObject.put overwrites, an extra claim whose key equals a fixed one replaces it. A null
     * extraClaims leaves only the two fixed entries.
     */
    private static byte[] buildPayload(Party role, KeyType keyType, JSONObject extraClaims) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(576), role.getName());
            payload.put(StringDecoder.decode(577), keyType.getName());
            if (extraClaims != null) {
                Iterator<String> keys = extraClaims.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    payload.put(key, extraClaims.get(key));
                }
            }
            return payload.toString().getBytes(Constants.CHARSET);
        } catch (JSONException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    public MessageEnvelope(Party role, KeyType keyType, JSONObject extraClaims) {
        super(buildPayload(role, keyType, extraClaims));
        this.role = role;
        this.keyType = keyType;
    }

    /**
     * A missing entry makes getString throw JSONException, which surfaces as a crypto failure
     * rather than a raw JSON error.
     */
    MessageEnvelope(String encodedPayload) {
        super(encodedPayload);
        try {
            // parse the JSON
            JSONObject json = toJsonObject();

            this.role = PartyType.forName(json.getString(StringDecoder.decode(578)));
            this.keyType = DigestAlgorithm.forName(json.getString(StringDecoder.decode(579)));
        } catch (JSONException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    public Party getRole() {
        return this.role;
    }

    public KeyType getKeyType() {
        return keyType;
    }
}
