/*
 * Per-call timing listener, built with a call id and the call's start time in nanoseconds. Each
 * OkHttp callback passes a label to printEvent, which measures the time elapsed since that start.
 * Only labels beginning with callEnd are logged, through Log.e, and only past the one-second
 * threshold. DEFAULT_FACTORY returns EventListener.NONE for every call, so calls created through
 * it get no instance of this class.
 */
package com.prirevik.http.okhttp;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class OKHttpEventListener extends EventListener {
    /**
     * callStartNanos should come from System.nanoTime, because printEvent subtracts it from that
     * clock; the id serves only as a label.
     */
    public OKHttpEventListener(long callId, long callStartNanos) {
        this.mCallId = callId;
        this.mCallStartNanos = callStartNanos;
    }

    public static final Factory DEFAULT_FACTORY =
            new Factory() {
                AtomicLong nextCallId = new AtomicLong(1L);
                public EventListener create(Call call) {
                    return EventListener.NONE;
                }
            };

    private long mCallStartNanos;
    private long mCallId;

    /**
     * The call argument is not read; only name and the stored start time matter.
     */
    private void printEvent(String name, Call call) {
        String eventName = name;
        long nowNanos = System.nanoTime();
        long t1ns = nowNanos - mCallStartNanos;
        // Converts nanoseconds to seconds: 1,500,000,000 ns gives t1 = 1.5.
        float t1 = t1ns * 1.0f/1000000000;

        // only calls that took longer than one second are logged
        if (t1 > 1 && eventName.startsWith("callEnd")   ) {
            if( eventName.startsWith("callEnd")
            ){
                // Pads the id to four digits and prints the time with three decimals: id 7 after
                // 1.5 s logs "0007 1.500 callEnd url => ..." followed by a newline.
                Log.e("print ====> ", String.format("%04d %.3f %s%n", mCallId, t1, eventName) );
            }
        }
    }

    @Override public void callStart(Call call) {
        printEvent("callStart", call.clone());
    }

    @Override public void callEnd(Call call) {
        // The label carries the request URL, so the logged line shows which call was slow.
        printEvent("callEnd url => " + call.request().url(),call.clone());
    }

    @Override public void callFailed(Call call, IOException iOException) {
        // This label starts with callFailed, so printEvent never logs failed calls.
        printEvent("callFailed url => " + call.request().url(),call.clone());
    }

    @Override public void dnsStart(Call call, String s) {
        printEvent("dnsStart",call.clone());
    }

    @Override public void dnsEnd(Call call, String s, List<InetAddress> list) {
        printEvent("dnsEnd",call.clone());
    }

    @Override public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        printEvent("connectStart",call.clone());
    }

    @Override public void secureConnectStart(Call call) {
        printEvent("secureConnectStart",call.clone());
    }

    @Override public void secureConnectEnd(Call call, Handshake handshake) {
        printEvent("secureConnectEnd",call.clone());

    }

    @Override public void connectEnd(Call call, InetSocketAddress inetSocketAddress,
                                     Proxy proxy, Protocol protocol) {
        printEvent("connectEnd",call.clone());
    }

    @Override public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
                                        Protocol protocol, IOException iOException) {
        printEvent("connectFailed",call.clone());
    }

    @Override public void connectionAcquired(Call call, Connection connection) {
        printEvent("connectionAcquired",call.clone());
    }

    @Override public void connectionReleased(Call call, Connection connection) {
        printEvent("connectionReleased",call.clone());
    }

    @Override public void requestHeadersStart(Call call) {
        printEvent("requestHeadersStart",call.clone());
    }

    @Override public void requestHeadersEnd(Call call, Request request) {
        printEvent("requestHeadersEnd",call.clone());
    }

    @Override public void requestBodyStart(Call call) {
        printEvent("requestBodyStart",call.clone());
    }

    @Override public void requestBodyEnd(Call call, long l) {
        printEvent("requestBodyEnd",call.clone());
    }

    @Override public void responseBodyStart(Call call) {
        printEvent("responseBodyStart",call.clone());
    }

    @Override public void responseBodyEnd(Call call, long l) {
        printEvent("responseBodyEnd",call.clone());
    }

    @Override public void responseHeadersStart(Call call) {
        printEvent("responseHeadersStart",call.clone());
    }

    @Override public void responseHeadersEnd(Call call, Response response) {
        printEvent("responseHeadersEnd",call);
    }
}
