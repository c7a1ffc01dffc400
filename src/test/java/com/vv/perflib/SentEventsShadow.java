package com.vv.perflib;

import com.prirevik.snowplowanalytics.snowplow.tracker.Emitter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each event payload the tracker hands to its emitter, in place of posting it to the
 * collector's outside host (which no run may reach).
 */
@Implements(Emitter.class)
public class SentEventsShadow {

    static final List<Map<String, String>> SENT = new CopyOnWriteArrayList<>();

    @Implementation
    protected void add(Map<String, String> payload) {
        SENT.add(new HashMap<>(payload));
    }
}
