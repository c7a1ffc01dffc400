// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentGranted (renamed Snowplow Android tracker 1.x; the app only builds it bare).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

public class ConsentGranted extends AbstractEvent {

    private static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/consent_granted/jsonschema/1-0-0";

    private ConsentGranted(Builder builder) {
        super(builder);
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        // This stub always sends an empty data object, while the library's event fills it from the
        // builder's consent fields.
        addSelfDescribing(payload, new SelfDescribingJson(SCHEMA, new HashMap<String, Object>()), base64Encoded);
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {

        @Override
        protected Builder self() {
            return this;
        }

        public ConsentGranted build() {
            return new ConsentGranted(this);
        }
    }
}
