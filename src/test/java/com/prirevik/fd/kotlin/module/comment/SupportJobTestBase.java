package com.prirevik.fd.kotlin.module.comment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the review, buyer-show, FAQ, help, inquiry, feedback and live-chat job tests: the
 * stand-in API server on loopback, where the app's API host (read once per run, Constant.Host)
 * points; a signed-in user when a job needs one; waits for the app's network and main thread.
 */
public abstract class SupportJobTestBase {

    /** The server the app's API host names; one per run, since the app reads its host once. */
    protected static ApiServer server;

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // StartHarness.loopbackOnly(): every non-loopback host fails locally.
        java.lang.reflect.Method loopbackOnly = Class.forName("com.prirevik.fd.StartHarness").getDeclaredMethod("loopbackOnly");
        loopbackOnly.setAccessible(true);
        loopbackOnly.invoke(null);
        // the server of this Robolectric sandbox (class loader), whose app reads this host
        server = ApiServer.start(0);
        System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
    }

    /** Serves on the port the app already uses (an earlier test class may have fixed it). */
    @Before
    public void serverAtAppHost() throws Exception {
        String host = Constant.Host.API_HOST;
        int port = Integer.parseInt(host.substring(host.lastIndexOf(':') + 1));
        if (server == null || server.port() != port) {
            if (server != null) server.stop();
            server = ApiServer.start(port);
        }
        firstOfThisTest = server.received().size();
    }

    /** Where this test's requests begin in the server's log, which the sandbox's tests share. */
    private static int firstOfThisTest;

    /** Registers a new account on the server and stores its session as the app's sign-in does. */
    protected static State.User signIn() {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        State.User user = server.state.register(email, "secret");
        Authentication auth = new Authentication();
        auth.setUid(user.uid);
        auth.setAccessToken(user.token);
        UserInfoManager.get().updateUserInfo(email, "secret", auth);
        return user;
    }

    /** Sends a form to the server as the user (the uid and token the app would add); returns the reply. */
    protected static String post(State.User user, String route, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/en/" + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("uid=" + user.uid + "&access_token=" + user.token + "&" + form).getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Lets the main thread and the app's network threads run until done holds, or ms pass. */
    protected static boolean await(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return done.getAsBoolean();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lines the server received in this test ("VERB /lang/path params") containing route. */
    protected static List<String> received(String route) {
        List<String> out = new ArrayList<>();
        List<String> all = new ArrayList<>(server.received()); // a copy: the server adds while the test reads
        for (String line : all.subList(firstOfThisTest, all.size())) if (line.contains(route)) out.add(line);
        return out;
    }

    /** Every visible text of the activity's window. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Waits until some visible text of the activity contains text. */
    protected static boolean shows(Activity activity, String text, long ms) {
        return await(() -> {
            for (String t : texts(activity)) if (t.contains(text)) return true;
            return false;
        }, ms);
    }

    /** Clicks the nearest clickable view around the visible text containing text; false if none. */
    protected static boolean clickText(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    /** The visible text view whose text contains text, or null. */
    protected static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
