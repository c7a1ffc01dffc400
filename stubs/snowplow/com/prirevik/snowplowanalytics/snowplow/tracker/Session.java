// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.Session (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * The client session: a new session id starts when no event came within the timeout (the
 * foreground or the background one, by the app's state). The device-scoped user id and the
 * session count are kept in shared preferences.
 */
public class Session {

    private static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-1";
    private static final String PREFS = "snowplow_session_vars";

    private final SharedPreferences prefs;
    private final long foregroundTimeoutMillis;
    private final long backgroundTimeoutMillis;
    private final String userId;
    private int sessionIndex;
    private String currentSessionId;
    private String previousSessionId;
    private String firstEventId;
    private long lastAccessed;
    private boolean background;

    /**
     * Takes both timeouts in milliseconds with the context first, whereas the Android tracker's
     * Session takes the two timeouts, a TimeUnit and then the context.
     */
    Session(Context context, long foregroundTimeoutMillis, long backgroundTimeoutMillis) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.foregroundTimeoutMillis = foregroundTimeoutMillis;
        this.backgroundTimeoutMillis = backgroundTimeoutMillis;
        String storedUserId = prefs.getString("userId", null);
        userId = storedUserId != null ? storedUserId : Util.getEventId();
        sessionIndex = prefs.getInt("sessionIndex", 0);
        currentSessionId = prefs.getString("sessionId", null);
    }

    public synchronized String getCurrentSessionId() {
        if (isExpired()) {
            startNewSession();
        }
        return currentSessionId;
    }

    synchronized void setIsBackground(boolean background) {
        this.background = background;
    }

    /** The session context of an event; the event counts as activity in the session. */
    synchronized SelfDescribingJson getSessionContext(String eventId) {
        if (isExpired()) {
            startNewSession();
        }
        lastAccessed = System.currentTimeMillis();
        if (firstEventId == null) {
            firstEventId = eventId;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("sessionId", currentSessionId);
        data.put("previousSessionId", previousSessionId);
        data.put("sessionIndex", sessionIndex);
        data.put("storageMechanism", "LOCAL_STORAGE");
        data.put("firstEventId", firstEventId);
        return new SelfDescribingJson(SCHEMA, data);
    }

    private boolean isExpired() {
        long timeout = background ? backgroundTimeoutMillis : foregroundTimeoutMillis;
        return lastAccessed == 0 || System.currentTimeMillis() - lastAccessed > timeout;
    }

    private void startNewSession() {
        previousSessionId = currentSessionId;
        currentSessionId = Util.getEventId();
        sessionIndex++;
        firstEventId = null;
        lastAccessed = System.currentTimeMillis();
        prefs.edit()
                .putString("userId", userId)
                .putInt("sessionIndex", sessionIndex)
                .putString("sessionId", currentSessionId)
                .apply();
    }
}
