/*
 * Collects performance events and uploads them at a fixed period as a signed, gzip-compressed JSON
 * batch. Events enter through putData into a shared array stamped with time and current page; a
 * Timer scheduled in run swaps that array out each period and posts it together with device and
 * app details. A static activity-lifecycle callback supplies the current page and the foreground
 * state. Instances come only from Builder, and build runs init at once, so application must be set
 * before build; the thread must then be started to register callbacks and schedule reporting.
 */
package com.mivozo.performance;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.mivozo.performance.fps.FPSUtil;
import com.mivozo.performance.network.OkHttpEventListener;
import com.mivozo.performance.util.GZipUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Performance extends Thread {

    private String url;
    private int periodTime;
    private String appKey;
    private String secretKey;
    /**
     * Guarded by the Performance instance lock; ReportTask replaces the array instead of clearing
     * it, so an upload works on its own batch while new events go to a fresh array.
     */
    JSONArray data = new JSONArray();
    JSONObject extra;
    /**
     * Application context set in init and exposed through getContext; null until a Performance has
     * been built.
     */
    private static Context mContext;
    private Application application;
    /**
     * Static, so getCurrentPage and the FPS callback in init read the same lifecycle state.
     */
    private static PerformanceActivityCallback performanceActivityCallback = new PerformanceActivityCallback();

    /**
     * Changes the caller's object by adding "time" as epoch-millisecond text and "current_page"
     * from the lifecycle callback; only the append is locked, and a JSONException is printed and
     * the event dropped.
     */
    public void putData(JSONObject jsonObject) {
        try {
            jsonObject.put("time", String.valueOf(System.currentTimeMillis()));
            jsonObject.put("current_page", getCurrentPage());
            synchronized (this) {
                data.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once per period on the Timer's own thread.
     */
    class ReportTask extends TimerTask {
        public ReportTask() {
            super();
        }

        @Override
        public void run() {
            // The batch is taken out at the start, so a failed batch is dropped and never retried.
            JSONArray batch;
            // Same lock as putData, so an event added during an upload lands in the new array and
            // waits for the next period.
            synchronized (Performance.this) {
                batch = data;
                data = new JSONArray();
            }
            try {
                JSONObject content = new JSONObject();
                content.put("system_language", Const.SYSTEM_LANGUAGE);
                content.put("system_version", Const.SYSTEM_VERSION);
                content.put("system_model", Const.SYSTEM_MODEL);
                content.put("device_brand", Const.DEVICE_BRAND);
                content.put("version_code", Const.VERSION_CODE);
                content.put("version_name", Const.VERSION_NAME);
                content.put("package_name", Const.PACKAGE_NAME);
                content.put("platform", "android");
                content.put("data", batch);

                // The payload is built before this check, but a period with no events sends
                // nothing.
                if (batch.length() <= 0) {
                    return;
                }

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                // A new client is built on every run, with connect, write and read each limited to
                // 10 seconds.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                // One timestamp string feeds both the "time" header and the signature, so the two
                // always match.
                String time = String.valueOf(System.currentTimeMillis());
                // The signature below is computed over this compressed string, so the signed text
                // is exactly the request body.
                String postData = GZipUtils.compress(content.toString());
                RequestBody body = RequestBody.create(JSON, postData);

                Request.Builder builder = new Request.Builder();
                Request request = builder.post(body)
                        .addHeader("time", time)
                        .addHeader("sign", getSignature(postData, time, appKey, secretKey))
                        .url(url)
                        .build();
                Call call = client.newCall(request);
                // Runs synchronously through Firebase's instrumented wrapper, so the timer thread
                // waits until a response arrives or a timeout fails the call.
                final Response execute = FirebasePerfOkHttpClient.execute(call);
                String result = execute.body().string();
                Log.e("TAGG", "result");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface PerformanceCallback {
        void callback(JSONObject data);
    }

    /**
     * Joins the sorted key=value pairs; TreeMap puts "data" before "time", so appKey "a", secret
     * "s", postData "P" and time "1" hash the text "adata=P&time=1s".
     */
    public static String getSignature(String postData, String time, String appKey, String secretKey) {
        Map<String, Object> hashMap = new TreeMap<>();
        hashMap.put("data", postData);
        hashMap.put("time", time);

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        Object[] keys = hashMap.keySet().toArray();
        for (Object key : keys) {
            if (first) {
                first = false;
            } else {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            Object value = hashMap.get(key);
            sb.append(value == null ? "" : String.valueOf(value));
        }
        return DigestUtils.md5Hex(appKey + sb.toString() + secretKey);
    }


    /**
     * Copies the builder settings and then runs init, so FPS monitoring begins at build time,
     * before the thread is started.
     */
    private Performance(Builder builder) {
        periodTime = builder.periodTime;
        url = builder.url;
        application = builder.application;
        extra = builder.extra;
        appKey = builder.appKey;
        secretKey = builder.secretKey;
        init();
    }

    private void init() {
        mContext = application.getApplicationContext();
        FPSUtil.getInstance().setCallback(data -> performanceActivityCallback.isRunInBackground()).start();
    }

    /**
     * super.run does nothing because no Runnable was given; this body returns quickly after
     * registering the lifecycle callback and scheduling the timer, whose thread does the
     * uploading.
     */
    @Override
    public void run() {
        if (application == null) {
            throw new RuntimeException("you must call init before start");
        }
        super.run();
        application.registerActivityLifecycleCallbacks(performanceActivityCallback);
        // periodTime is in milliseconds: the first report comes after one period, then one every
        // period.
        new Timer().schedule(new ReportTask(), periodTime, periodTime);
    }


    public static Context getContext() {
        return mContext;
    }

    public static final class Builder {
        private int periodTime;
        private String url;
        private Application application;
        private JSONObject extra;
        private String appKey;
        private String secretKey;

        public Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * Rejects zero or negative values; a period left unset stays 0, and Timer.schedule then
         * throws IllegalArgumentException in run.
         */
        public Builder periodTime(int val) {
            if (val < 1) {
                throw new RuntimeException("period must > 0");
            }
            periodTime = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder extra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Performance build() {
            return new Performance(this);
        }
    }

    public String getCurrentPage() {
        return performanceActivityCallback.getCurrentPagePath();
    }

    /**
     * Numbers calls from 1 with an AtomicLong, so concurrent calls get distinct ids; each listener
     * gets its creation time in nanoseconds and an empty callback.
     */
    public EventListener.Factory getEventListenerFactory() {
        return new EventListener.Factory() {
            AtomicLong nextCallId = new AtomicLong(1L);

            @Override
            public EventListener create(Call call) {
                long callId = nextCallId.getAndIncrement();
                return new OkHttpEventListener(callId, System.nanoTime(), new PerformanceCallback() {
                    @Override
                    public void callback(JSONObject data) {
                    }
                });
            }
        };
    }


}
