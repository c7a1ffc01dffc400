// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.emitter;

public enum RequestSecurity {
    HTTP, HTTPS
}
