// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.Event (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

public interface Event {

    List<SelfDescribingJson> getContext();

    String getEventId();

    long getDeviceCreatedTimestamp();

    /** Puts the event type ("e") and the event's own fields into the tracker payload. */
    void addToPayload(Map<String, String> payload, boolean base64Encoded);
}
