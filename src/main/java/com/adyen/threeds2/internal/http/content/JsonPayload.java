package com.adyen.threeds2.internal.http.content;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request body written as JSON.
 */
public interface JsonPayload {
    JSONObject toJson() throws JSONException;
}
