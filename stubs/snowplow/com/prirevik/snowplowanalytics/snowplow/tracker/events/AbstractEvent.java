// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.AbstractEvent (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AbstractEvent implements Event {

    private static final String UNSTRUCT_EVENT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0";

    private final List<SelfDescribingJson> context;
    private final String eventId;
    private final long deviceCreatedTimestamp;

    protected AbstractEvent(Builder<?> builder) {
        context = Collections.unmodifiableList(new ArrayList<>(builder.customContext));
        eventId = builder.eventId != null ? builder.eventId : Util.getEventId();
        // Always the time of construction; the library's event builder also lets the caller set
        // this timestamp, which this stub cannot do.
        deviceCreatedTimestamp = System.currentTimeMillis();
    }

    @Override
    public List<SelfDescribingJson> getContext() {
        return context;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public long getDeviceCreatedTimestamp() {
        return deviceCreatedTimestamp;
    }

    /** A self-describing event: e=ue with the data wrapped in the unstruct_event schema. */
    protected static void addSelfDescribing(Map<String, String> payload, SelfDescribingJson data, boolean base64Encoded) {
        String envelope = new SelfDescribingJson(UNSTRUCT_EVENT_SCHEMA, data.toJson()).toString();
        payload.put("e", "ue");
        if (base64Encoded) {
            payload.put("ue_px", Base64.getUrlEncoder().encodeToString(envelope.getBytes(StandardCharsets.UTF_8)));
        } else {
            payload.put("ue_pr", envelope);
        }
    }

    public abstract static class Builder<T extends Builder<T>> {
        private final List<SelfDescribingJson> customContext = new ArrayList<>();
        private String eventId;

        protected abstract T self();

        public T customContext(List<SelfDescribingJson> context) {
            customContext.clear();
            customContext.addAll(context);
            return self();
        }

        public T eventId(String eventId) {
            this.eventId = eventId;
            return self();
        }
    }
}
