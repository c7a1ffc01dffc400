/*
 * Provides static helpers for HTTP exchanges. Each header method builds a fresh map that holds one
 * decoded header name. That name maps to a single-element list holding the JOSE UTF-8 content
 * type. Because the map is new on every call, a caller can add headers without affecting later
 * calls. mergeJson combines two JSON objects into a new one.
 */
package com.adyen.threeds2.internal.http;

import app.decoder.StringDecoder;


import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHeaders {
    private static final String constantText = StringDecoder.decode(602);
    private static final TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decode(603));

    public static Map<String, List<String>> requestHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        List<String> contentTypeValues =
                Arrays.asList(HttpHeaders.ContentType.APPLICATION_JOSE_UTF8.toString());
        headers.put(StringDecoder.decode(599), contentTypeValues);
        return headers;
    }

    public static Map<String, List<String>> responseHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        List<String> contentTypeValues =
                Arrays.asList(HttpHeaders.ContentType.APPLICATION_JOSE_UTF8.toString());
        headers.put(StringDecoder.decode(600), contentTypeValues);
        return headers;
    }

    // Entries of the second object override equal keys of the first.
    public static JSONObject mergeJson(JSONObject object1, JSONObject object2)
            throws JSONException {
        // The result is a new object, so neither input is changed by the merge.
        JSONObject result = new JSONObject();

        for (Iterator keys1 = object1.keys(); keys1.hasNext(); ) {
            String key = (String) keys1.next();
            Object value = object1.get(key);
            result.put(key, value);
        }

        // The second loop runs after the first, so it overwrites duplicates. For example, merging
        // {"a":1,"b":2} with {"b":3} gives {"a":1,"b":3}. Two empty inputs give an empty object.
        for (Iterator keys2 = object2.keys(); keys2.hasNext(); ) {
            String key = (String) keys2.next();
            Object value = object2.get(key);
            result.put(key, value);
        }

        return result;
    }
}
