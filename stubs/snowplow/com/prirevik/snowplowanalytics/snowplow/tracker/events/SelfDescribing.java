// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.SelfDescribing (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.Map;

public class SelfDescribing extends AbstractEvent {

    private final SelfDescribingJson eventData;

    private SelfDescribing(Builder builder) {
        super(builder);
        // A null eventData throws IllegalArgumentException here, whereas Snowplow's SelfDescribing
        // fails its not-null check with a NullPointerException.
        if (builder.eventData == null) {
            throw new IllegalArgumentException("eventData cannot be null");
        }
        eventData = builder.eventData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        addSelfDescribing(payload, eventData, base64Encoded);
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {
        private SelfDescribingJson eventData;

        @Override
        protected Builder self() {
            return this;
        }

        public Builder eventData(SelfDescribingJson eventData) {
            this.eventData = eventData;
            return this;
        }

        public SelfDescribing build() {
            return new SelfDescribing(this);
        }
    }
}
