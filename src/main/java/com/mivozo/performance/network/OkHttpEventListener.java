/*
 * Reports slow OkHttp calls through a callback. Every EventListener hook forwards an event name to
 * printEvent, which measures the time elapsed since the start timestamp given to the constructor.
 * Only when the name starts with "callEnd" and more than one second has passed does it build a
 * JSON object with the response time and request URL and hand it to the callback. All other
 * lifecycle events run the same timing check but never report anything. Each instance keeps a
 * single start timestamp, so all timings are relative to the value its creator supplied.
 */
package com.mivozo.performance.network;

import com.mivozo.performance.Performance;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * okhttp3 network listener
 */
public class OkHttpEventListener extends EventListener {

    /**
     * Reference point, in System.nanoTime units, for every elapsed-time measurement.
     */
    private long mCallStartNanos;
    private long mCallId;

    /**
     * Receives the JSON report for slow calls; it is invoked without a null check.
     */
    private Performance.PerformanceCallback callback;

    public OkHttpEventListener(long mCallId, long mCallStartNanos, Performance.PerformanceCallback callback) {
        this.mCallId = mCallId;
        this.mCallStartNanos = mCallStartNanos;
        this.callback = callback;
    }


    /**
     * Elapsed seconds are computed on every event, but reporting is gated on both the event name
     * and the one-second threshold. For example, a start of 0 and a current nanoTime of
     * 1,500,000,000 gives 1.5 seconds, which is reported for callEnd.
     */
    private void printEvent(String eventName, Call call) {
        // Divides by 10^9 in float arithmetic to turn nanoseconds into fractional seconds.
        float response_time = (System.nanoTime() - mCallStartNanos) * 1.0f / 1000000000;//响应时间
        // The threshold is strict, so exactly 1.0 seconds is not reported.
        if (response_time > 1 && eventName.startsWith("callEnd")) {//超过1秒
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("response_time", response_time);
                jsonObject.put("url", call.request().url());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even if a put failed, so the callback may receive an object with only some of
            // the fields.
            callback.callback(jsonObject);
        }
    }

    @Override
    public void callStart(Call call) {
        printEvent("callStart", call.clone());
    }

    @Override
    public void callEnd(Call call) {
        // The name is a plain Java literal without interpolation, but it starts with "callEnd",
        // which is all printEvent checks.
        printEvent("callEnd url => ${call.request().url()}", call.clone());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // This name starts with "callFailed", so failed calls never reach the callback.
        printEvent("callFailed url => ${call.request().url()}", call.clone());
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        printEvent("dnsStart", call.clone());
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        printEvent("dnsEnd", call.clone());
    }


    /**
     * 建立连接
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        printEvent("connectStart", call.clone());
    }

    //安全连接
    @Override
    public void secureConnectStart(Call call) {
        printEvent("secureConnectStart", call.clone());
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        printEvent("secureConnectEnd", call.clone());
    }

    /**
     * 建立连接成功
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        printEvent("connectEnd", call.clone());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        printEvent("connectFailed", call.clone());
    }

    /**
     * 在建立连接时,尝试从连接池中获取连接，一旦连接被分配了，这个方法就会被调用
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        printEvent("connectionAcquired", call.clone());
    }

    /**
     * 一般在请求结束时释放connnection
     */
    @Override
    public void connectionReleased(Call call, Connection connection) {
        printEvent("connectionReleased", call.clone());
    }

    @Override
    public void requestHeadersStart(Call call) {
        printEvent("requestHeadersStart", call.clone());
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        printEvent("requestHeadersEnd", call.clone());
    }

    @Override
    public void requestBodyStart(Call call) {
        printEvent("requestBodyStart", call.clone());
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        printEvent("requestBodyEnd", call.clone());

    }

    @Override
    public void responseBodyStart(Call call) {
        printEvent("responseBodyStart", call.clone());
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        printEvent("responseBodyEnd", call.clone());

    }

    @Override
    public void responseHeadersStart(Call call) {
        printEvent("responseHeadersStart", call.clone());
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        printEvent("responseHeadersEnd", call);
    }

}
