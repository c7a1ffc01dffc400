// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.emitter.HttpMethod (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.emitter;

public enum HttpMethod {
    GET, POST
}
