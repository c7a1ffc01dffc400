// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** A schema URI and its data, written as {"schema": ..., "data": ...}. */
public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    /** Maps, collections and arrays become JSON objects and arrays; JSON values stay as they are. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("schema", schema);
            json.put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
