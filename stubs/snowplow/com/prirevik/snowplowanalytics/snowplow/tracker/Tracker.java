// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.Tracker (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.prirevik.snowplowanalytics.snowplow.tracker.events.Event;
import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.LogLevel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds each event's payload (event fields, subject, contexts) and hands it to the emitter.
 * Crash, lifecycle-event and geo-location tracking are not part of this stand-in: the app turns
 * them off.
 */
public class Tracker {

    /**
     * A fixed value; the library puts its own version string in the "tv" field.
     */
    private static final String TRACKER_VERSION = "andr-stand-in";
    private static final String CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1";
    private static final String MOBILE_SCHEMA = "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-1";

    private static Tracker instance;

    private final Emitter emitter;
    private final Subject subject;
    private final String namespace;
    private final String appId;
    private final boolean base64Encoded;
    private final DevicePlatforms platform;
    private final boolean mobileContext;
    private final Session session;

    private Tracker(TrackerBuilder builder) {
        emitter = builder.emitter;
        subject = builder.subject;
        namespace = builder.namespace;
        appId = builder.appId;
        base64Encoded = builder.base64;
        platform = builder.platform;
        mobileContext = builder.mobileContext;
        session = builder.sessionContext
                ? new Session(builder.context, builder.foregroundTimeout, builder.backgroundTimeout)
                : null;
        emitter.start(builder.threadCount);
    }

    public static synchronized Tracker init(Tracker tracker) {
        if (instance == null) {
            instance = tracker;
        }
        return instance;
    }

    public static synchronized Tracker instance() {
        if (instance == null) {
            throw new IllegalStateException("FATAL: Tracker must be initialized first!");
        }
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.emitter.shutdown();
            instance = null;
        }
    }

    public Subject getSubject() {
        return subject;
    }

    public Session getSession() {
        return session;
    }

    /** Follows the app's activities so the session uses the background timeout while none is started. */
    public void setLifecycleHandler(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0 && session != null) {
                    session.setIsBackground(false);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0 && session != null) {
                    session.setIsBackground(true);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void track(Event event) {
        Map<String, String> payload = new LinkedHashMap<>();
        event.addToPayload(payload, base64Encoded);
        payload.put("eid", event.getEventId());
        payload.put("dtm", String.valueOf(event.getDeviceCreatedTimestamp()));
        payload.put("tv", TRACKER_VERSION);
        payload.put("tna", namespace);
        payload.put("aid", appId);
        payload.put("p", platform.getValue());
        if (subject != null) {
            payload.putAll(subject.getSubject());
        }
        List<SelfDescribingJson> contexts = new ArrayList<>(event.getContext());
        if (session != null) {
            contexts.add(session.getSessionContext(event.getEventId()));
        }
        if (mobileContext) {
            contexts.add(mobileContext());
        }
        if (!contexts.isEmpty()) {
            putContexts(payload, contexts);
        }
        emitter.add(payload);
    }

    private void putContexts(Map<String, String> payload, List<SelfDescribingJson> contexts) {
        JSONArray data = new JSONArray();
        for (SelfDescribingJson context : contexts) {
            data.put(context.toJson());
        }
        String envelope;
        try {
            envelope = new JSONObject().put("schema", CONTEXTS_SCHEMA).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (base64Encoded) {
            payload.put("cx", Base64.getUrlEncoder().encodeToString(envelope.getBytes(StandardCharsets.UTF_8)));
        } else {
            payload.put("co", envelope);
        }
    }

    /**
     * This stub sends only the OS and device fields, while the library's mobile context also
     * carries network fields such as the carrier and network type.
     */
    private static SelfDescribingJson mobileContext() {
        Map<String, Object> data = new HashMap<>();
        data.put("osType", "android");
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("deviceManufacturer", Build.MANUFACTURER);
        data.put("deviceModel", Build.MODEL);
        return new SelfDescribingJson(MOBILE_SCHEMA, data);
    }

    public static class TrackerBuilder {
        private final Emitter emitter;
        private final String namespace;
        private final String appId;
        private final Context context;
        private Subject subject;
        private boolean base64 = true;
        private DevicePlatforms platform = DevicePlatforms.Mobile;
        private int threadCount = 2;
        private long foregroundTimeout = 600_000L;
        private long backgroundTimeout = 300_000L;
        private boolean sessionContext;
        private boolean mobileContext;

        public TrackerBuilder(Emitter emitter, String namespace, String appId, Context context) {
            this.emitter = emitter;
            this.namespace = namespace;
            this.appId = appId;
            this.context = context;
        }

        /** Only OFF is used by the app; this stand-in writes no tracker log of its own. */
        public TrackerBuilder level(LogLevel level) {
            return this;
        }

        public TrackerBuilder base64(Boolean base64) {
            this.base64 = base64;
            return this;
        }

        public TrackerBuilder platform(DevicePlatforms platform) {
            this.platform = platform;
            return this;
        }

        public TrackerBuilder subject(Subject subject) {
            this.subject = subject;
            return this;
        }

        public TrackerBuilder threadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        /** In milliseconds. */
        public TrackerBuilder backgroundTimeout(long timeout) {
            backgroundTimeout = timeout;
            return this;
        }

        /** In milliseconds. */
        public TrackerBuilder foregroundTimeout(long timeout) {
            foregroundTimeout = timeout;
            return this;
        }

        /** The session is checked whenever an event is tracked or its id is read, so no timer is kept. */
        public TrackerBuilder sessionCheckInterval(long interval) {
            return this;
        }

        public TrackerBuilder sessionContext(boolean sessionContext) {
            this.sessionContext = sessionContext;
            return this;
        }

        public TrackerBuilder mobileContext(Boolean mobileContext) {
            this.mobileContext = mobileContext;
            return this;
        }

        /** Not available in this stand-in; the app passes false. */
        public TrackerBuilder geoLocationContext(Boolean geoLocationContext) {
            return this;
        }

        /** Not available in this stand-in; the app passes false. */
        public TrackerBuilder applicationCrash(Boolean applicationCrash) {
            return this;
        }

        /** Not available in this stand-in; the app passes false. */
        public TrackerBuilder lifecycleEvents(Boolean lifecycleEvents) {
            return this;
        }

        public Tracker build() {
            return new Tracker(this);
        }
    }
}
