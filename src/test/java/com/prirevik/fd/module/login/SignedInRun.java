package com.prirevik.fd.module.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared setup of the account jobs' tests: the stand-in API server on loopback (as StartTest
 * starts it), a fresh install before each test, a user the server knows and, for screens behind
 * the login, that user's session stored the way a login stores it.
 */
@Config(shadows = StartShadowMMKV.class)
public abstract class SignedInRun {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        StartHarness.loopbackOnly();
        // One server for every test class of the sandbox: the app reads its API host only once.
        server = (ApiServer) StartHarness.startServer();
        System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
    }

    @Before
    public void freshInstall() {
        StartShadowMMKV.clearAllStores();
        // A phone is used by touch: no view takes focus just because a window opened.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        firebaseAsOnADevice();
    }

    /**
     * On a device the system creates the manifest's FirebaseInitProvider before the application, and
     * it starts the default FirebaseApp (options from res/values/google_services.xml, registrars from
     * the manifest's ComponentDiscoveryService); Robolectric creates no providers at start, so the
     * test creates that one from its manifest declaration.
     */
    public static void firebaseAsOnADevice() {
        Context context = RuntimeEnvironment.getApplication();
        if (!FirebaseApp.getApps(context).isEmpty()) return;
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** An account on the server (password as the app sends it: md5 of the typed one). */
    protected static State.User account(String email, String password) {
        State.User u = server.state.find(email);
        return u != null ? u : server.state.register(email, CommonUtil.md5(password));
    }

    /** Stores the account's session as a login does (UserInfoManager.updateUserInfo). */
    protected static State.User signedIn(String email) {
        State.User u = account(email, "secret1");
        Authentication auth = new Authentication();
        auth.setUid(u.uid);
        auth.setAccessToken(u.token);
        UserInfoManager.get().saveUserId(String.valueOf(u.uid));
        UserInfoManager.get().updateUserInfo(email, "secret1", auth);
        return u;
    }

    /**
     * Calls the server the way another device of the user would (e.g. to place an order the test
     * then finds in the app): form fields, the user's session, the envelope's data back as JSON.
     */
    protected static JsonObject call(State.User u, String verbAndRoute, String... fields) throws Exception {
        String[] vp = verbAndRoute.split(" ", 2);
        StringBuilder form = new StringBuilder("uid=" + u.uid + "&access_token=" + u.token);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append('&').append(URLEncoder.encode(fields[i], "UTF-8")).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        boolean query = "GET".equals(vp[0]);
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/en/" + vp[1] + (query ? "?" + form : "")).openConnection();
        http.setRequestMethod(vp[0]);
        if (!query) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            JsonObject env = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (env.get("code").getAsInt() != 0) throw new AssertionError(verbAndRoute + ": " + env);
            return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Places an order of one tee for the user, as checkout does on another device; returns its number. */
    protected static String placeOrder(State.User u, boolean paid) throws Exception {
        call(u, "POST v3/cart", "virtual_goods_id", "3", "goods_number", "1", "styles", "131");
        String address = call(u, "POST v3/addressCheckout", "first_name", "Ann", "last_name", "Lee",
                "address", "1 Main St", "country_id", "1", "tel", "5551234").get("address_id").getAsString();
        String sn = call(u, "POST v1/order", "shipping_address_id", address, "payment_method_id", "170")
                .get("order_sn").getAsString();
        if (paid) {
            server.state.approveExternalPayments = true;
            try {
                call(u, "PUT v1/Payment", "order_sn", sn);
            } finally {
                server.state.approveExternalPayments = false;
            }
        }
        return sn;
    }

    /** Runs the main looper and lets network/Rx threads work until the condition holds. */
    protected static boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            StartHarness.idle(50);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets queued work finish for a short while. */
    protected static void settle(long ms) {
        waitFor(() -> false, ms);
    }

    /** True when some request to the server so far went to this route (path without language). */
    protected static boolean requested(String verbAndRoute) {
        String[] vp = verbAndRoute.split(" ", 2);
        for (String line : server.received()) {
            if (line.startsWith(vp[0] + " ") && line.contains("/" + vp[1] + " ")) return true;
        }
        return false;
    }

    /** The last request to a route, or null. */
    protected static String lastRequest(String verbAndRoute) {
        String[] vp = verbAndRoute.split(" ", 2);
        String last = null;
        for (String line : server.received()) {
            if (line.startsWith(vp[0] + " ") && line.contains("/" + vp[1] + " ")) last = line;
        }
        return last;
    }

    /** Visible texts of the activity's window. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    protected static void collect(View view, List<String> out) {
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
