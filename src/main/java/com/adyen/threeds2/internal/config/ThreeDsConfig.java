/*
 * Builds a configuration from a JSON object. Two nested objects are parsed into key descriptions,
 * and one string entry is read. All three entries are looked up through keys obtained from the
 * string decoder.
 */
package com.adyen.threeds2.internal.config;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.key.KeyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreeDsConfig {
    private final KeyInfo primaryKeyInfo;
    private final KeyInfo secondaryKeyInfo;
    private final String stringValue;

    /**
     * A missing or wrongly typed entry makes getJSONObject or getString throw JSONException, so no
     * partly filled instance is ever created.
     */
    public ThreeDsConfig(JSONObject configJson) throws JSONException {
        primaryKeyInfo =
                KeyInfo.fromJson(
                        configJson.getJSONObject(
                                StringDecoder.decode(821)));
        secondaryKeyInfo =
                KeyInfo.fromJson(
                        configJson.getJSONObject(StringDecoder.decode(822)));
        stringValue = configJson.getString(StringDecoder.decode(823));
    }

    public KeyInfo getPrimaryKeyInfo() {
        return primaryKeyInfo;
    }

    public String getStringValue() {
        return stringValue;
    }
}
