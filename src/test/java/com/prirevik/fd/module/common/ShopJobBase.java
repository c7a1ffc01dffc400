package com.prirevik.fd.module.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the shopping jobs' tests (detail, add to cart, cart, wishlist, history, video):
 * the stand-in API server on loopback, the app pointed at it as the start job does, and waits that
 * let the main looper and the app's OkHttp/Rx threads finish.
 */
public abstract class ShopJobBase {

    protected static ApiServer server;

    /**
     * One server for the whole test JVM: the app keeps the API host it first read (stored host,
     * KApi's Retrofit), so every class of these tests talks to the same server.
     */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            StartHarness.loopbackOnly();
            server = ApiServer.start(0);
        }
        System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
    }

    /** Each test starts as a fresh install: no session or stored data of an earlier test (MMKV). */
    @Before
    public void freshInstall() {
        StartShadowMMKV.clearAllStores();
        firstOfThisTest = server.received().size();
    }

    /** Where this test's requests begin in the server's log, which the JVM's tests share. */
    private static int firstOfThisTest;

    /** The requests the server received in this test. */
    private static List<String> receivedInThisTest() {
        List<String> all = server.received();
        return all.subList(firstOfThisTest, all.size());
    }

    /**
     * On a device the Facebook SDK starts itself before the app (its init provider, with the app id
     * from the manifest); the app's manifest here declares neither, so the tests do that step.
     */
    @Before
    public void startFacebookSdk() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    /** True when the server received in this test a request whose "VERB /lang/path" line contains route. */
    protected static boolean requested(String verb, String route) {
        for (String line : receivedInThisTest()) {
            if (line.startsWith(verb + " ") && line.contains(route + " ")) return true;
        }
        return false;
    }

    /** This test's first request "VERB /lang/path {params}" on route with the given parameter value, or null. */
    protected static String request(String verb, String route, String param, String value) {
        return requestFrom(firstOfThisTest, verb, route, param, value);
    }

    /** As request, among the requests from position from of the server's log on. */
    protected static String requestFrom(int from, String verb, String route, String param, String value) {
        List<String> all = server.received();
        for (String line : all.subList(from, all.size())) {
            if (line.startsWith(verb + " ") && line.contains(route + " ") && line.contains(param + "=[" + value + "]")) return line;
        }
        return null;
    }

    /** Calls the stand-in server directly as the app would (guest device), e.g. to fill the bag first. */
    protected static String call(String verb, String route, String form) throws Exception {
        boolean query = verb.equals("GET");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                server.url() + "/en" + route + (query ? "?" + form : "")).openConnection();
        c.setRequestMethod(verb);
        if (!query) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Empties the guest's bag on the server (earlier tests of the same run may have filled it). */
    protected static void emptyBag() throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"rec_id\":(\\d+)").matcher(call("GET", "/v3/cart", "uuid="));
        while (m.find()) call("DELETE", "/v3/Cart", "rec_id=" + m.group(1) + "&uuid=");
    }

    /** Runs the main looper (and real time for the network threads) until done or maxMs passed. */
    protected static boolean settle(long maxMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** Opens a product's detail page as a list card does, and waits until its name is shown. */
    protected static GoodsDetailActivityV5 openDetail(int vid, String name) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toGoodsDetailAty(list, vid, null, false, null, null, true, false, false, null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivityV5.class.getName(), intent.getComponent().getClassName());
        GoodsDetailActivityV5 detail = Robolectric.buildActivity(GoodsDetailActivityV5.class, intent).setup().get();
        settle(8000, () -> texts(detail.getWindow().getDecorView()).contains(name));
        return detail;
    }

    /** The nearest clickable view at or above the first visible TextView showing text, or null. */
    protected static View clickableWithText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    private static View find(View view, String text) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
