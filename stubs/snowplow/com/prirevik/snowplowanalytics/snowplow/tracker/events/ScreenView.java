// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.ScreenView (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

public class ScreenView extends AbstractEvent {

    private static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/screen_view/jsonschema/1-0-0";

    private final String name;
    private final String id;

    private ScreenView(Builder builder) {
        super(builder);
        name = builder.name;
        id = builder.id;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("id", id);
        addSelfDescribing(payload, new SelfDescribingJson(SCHEMA, data), base64Encoded);
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {
        private String name;
        private String id;

        @Override
        protected Builder self() {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public ScreenView build() {
            return new ScreenView(this);
        }
    }
}
