// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.Structured (renamed Snowplow Android tracker 1.x; the app only builds it bare).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import java.util.Map;

public class Structured extends AbstractEvent {

    private Structured(Builder builder) {
        super(builder);
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        payload.put("e", "se");
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {

        @Override
        protected Builder self() {
            return this;
        }

        public Structured build() {
            return new Structured(this);
        }
    }
}
