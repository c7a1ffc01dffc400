// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.utils.LogLevel (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.utils;

public enum LogLevel {
    OFF, ERROR, DEBUG, VERBOSE
}
