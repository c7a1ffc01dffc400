package com.prirevik.fd.module.rewards;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the reward jobs' tests (rewards, lucky draw, guess, steps, invite, share, developer
 * panel): the stand-in API server the app is pointed at, a signed-in user, and waiting for the main
 * looper and the app's network threads.
 */
public final class RewardsHarness {

    private RewardsHarness() {
    }

    /**
     * Starts the stand-in server for a test class, one per Robolectric sandbox, as the app of each
     * sandbox reads its API host once.
     */
    public static ApiServer startServer() throws Exception {
        Class<?> start = Class.forName("com.prirevik.fd.StartHarness");
        java.lang.reflect.Method loopback = start.getDeclaredMethod("loopbackOnly");
        loopback.setAccessible(true);
        loopback.invoke(null);
        // the server of this Robolectric sandbox (class loader), whose app reads this host
        ApiServer server = ApiServer.start(0);
        System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
        return server;
    }

    /**
     * Before each test. Screen frames run only as the tests advance the main looper's clock, so
     * the endless animations of the reward pages (carousels, the wheel's lights) cannot keep an
     * idle looper busy. The app fixes its API host when it first reads it, once per Robolectric
     * sandbox, which test classes may share: when that host is another loopback port than this
     * class's server, the server moves there (the class that started it has stopped its own by then).
     */
    public static ApiServer setUp(ApiServer server) throws IOException {
        ShadowChoreographer.setPaused(true);
        String host = Constant.Host.API_HOST;
        if (host.equals(server.hostAndPort()) || !host.startsWith("127.0.0.1:")) return server;
        server.stop();
        return ApiServer.start(Integer.parseInt(host.substring("127.0.0.1:".length())));
    }

    /** Registers an account on the server and stores its session in the app, as a login answer would. */
    public static State.User signIn(ApiServer server, String email) {
        State.User user = server.state.find(email);
        if (user == null) user = server.state.register(email, "5ebe2294ecd0e0f08eab7690d2a6ee69");
        Authentication auth = new Authentication();
        auth.setUid(user.uid);
        auth.setAccessToken(user.token);
        UserInfoManager.get().updateUserInfo(email, user.password, auth);
        return user;
    }

    /** Drops the stored session (the store outlives a test). */
    public static void signOut() {
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        idle();
    }

    /** Runs the main looper and lets the app's background threads work until the condition holds (or 8 s). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                idle();
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets queued work settle for about the given time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a request whose "VERB /lang/path params" line contains every part reached the server. */
    public static boolean requested(ApiServer server, String... parts) {
        for (String line : server.received()) {
            boolean all = true;
            for (String p : parts) all &= line.contains(p);
            if (all) return true;
        }
        return false;
    }

    /** What the server received and could not serve, for failure messages. */
    public static String log(ApiServer server) {
        StringBuilder sb = new StringBuilder("\n  app host " + Constant.Host.PROTOCOL + Constant.Host.API_HOST + ", server " + server.hostAndPort() + "\n  received:");
        for (String line : server.received()) sb.append("\n    ").append(line.length() > 200 ? line.substring(0, 200) : line);
        sb.append("\n  unserved: ").append(server.unserved());
        return sb.toString();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    /** The first visible view under root with this text. */
    public static View viewWithText(View root, String text) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = viewWithText(group.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
