// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public class Util {

    /** A new random event id (UUID). */
    public static String getEventId() {
        return UUID.randomUUID().toString();
    }

    /** Base64 of the UTF-8 bytes, padded, on one line. */
    public static String base64Encode(String string) {
        return Base64.getEncoder().encodeToString(string.getBytes(StandardCharsets.UTF_8));
    }
}
