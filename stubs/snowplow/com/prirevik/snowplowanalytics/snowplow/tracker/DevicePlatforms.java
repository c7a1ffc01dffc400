// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.DevicePlatforms (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker;

public enum DevicePlatforms {
    Mobile("mob");

    private final String value;

    DevicePlatforms(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
