// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.Emitter (renamed Snowplow Android tracker 1.x): sends each event to the collector with OkHttp.
package com.prirevik.snowplowanalytics.snowplow.tracker;

import android.content.Context;
import android.util.Log;

import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each payload gets its own request with no local store and no batching, so an event whose send
 * fails is reported through the callback and then dropped. The library's emitter keeps events in a
 * database, sends them in batches and retries the ones that failed.
 */
public class Emitter {

    private static final String TAG = "Emitter";
    private static final String PAYLOAD_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String uri;
    private final HttpMethod method;
    private final RequestSecurity security;
    private final RequestCallback callback;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();
    private ExecutorService executor;

    private Emitter(EmitterBuilder builder) {
        uri = builder.uri;
        method = builder.method;
        security = builder.security;
        callback = builder.callback;
    }

    synchronized void start(int threadCount) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(Math.max(1, threadCount));
        }
    }

    synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /** Queues one event's payload for sending. */
    synchronized void add(Map<String, String> payload) {
        if (executor == null) {
            start(1);
        }
        executor.execute(() -> send(payload));
    }

    private void send(Map<String, String> payload) {
        Map<String, String> sent = new HashMap<>(payload);
        sent.put("stm", String.valueOf(System.currentTimeMillis()));
        boolean ok;
        try (Response response = client.newCall(buildRequest(sent)).execute()) {
            ok = response.isSuccessful();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Sending the event failed: " + e.getMessage());
            ok = false;
        }
        if (callback != null) {
            if (ok) {
                callback.onSuccess(1);
            } else {
                callback.onFailure(0, 1);
            }
        }
    }

    private Request buildRequest(Map<String, String> payload) {
        HttpUrl.Builder url = HttpUrl.get((security == RequestSecurity.HTTPS ? "https://" : "http://") + uri).newBuilder();
        if (method == HttpMethod.GET) {
            url.addPathSegment("i");
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return new Request.Builder().url(url.build()).get().build();
        }
        url.addPathSegments("com.snowplowanalytics.snowplow/tp2");
        JSONObject body = new JSONObject();
        try {
            body.put("schema", PAYLOAD_SCHEMA);
            body.put("data", new JSONArray().put(new JSONObject(payload)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new Request.Builder().url(url.build()).post(RequestBody.create(JSON, body.toString())).build();
    }

    public static class EmitterBuilder {
        private final String uri;
        private HttpMethod method = HttpMethod.POST;
        private RequestSecurity security = RequestSecurity.HTTP;
        private RequestCallback callback;

        /** @param uri the collector's host (and port), without scheme */
        public EmitterBuilder(String uri, Context context) {
            // The context is ignored in this stub; the library's builder uses it to open the
            // emitter's event store.
            this.uri = uri;
        }

        public EmitterBuilder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public EmitterBuilder security(RequestSecurity security) {
            this.security = security;
            return this;
        }

        public EmitterBuilder callback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public Emitter build() {
            return new Emitter(this);
        }
    }
}
