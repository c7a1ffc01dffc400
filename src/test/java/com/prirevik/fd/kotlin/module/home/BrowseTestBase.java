package com.prirevik.fd.kotlin.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the browsing jobs' tests (home, category, search, lists): the stand-in API
 * server on loopback with the app pointed at it as StartTest does, and waits that let the main
 * looper and the app's OkHttp/Rx threads finish.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public abstract class BrowseTestBase {

    /**
     * One server for every test class of a sandbox: the app reads its API host once per sandbox
     * (Constant.Host, KApi), so a second server on another port would not be called.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server != null) return;
        StartHarness.loopbackOnly();
        server = ApiServer.start(0);
        System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
    }

    /**
     * The product-page double-tap guard (KActivityUtils.clickMills) is static and compares against
     * the clock, which Robolectric restarts for every test: a tap of an earlier test in the same
     * sandbox would make this test's first tap look like a repeat. A new process starts at 0.
     */
    @Before
    public void freshTapGuard() {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
    }

    /** True once the server received a request whose path contains route (e.g. "/v2/search"). */
    protected static boolean requested(String route) {
        return StartHarness.requested(server, route);
    }

    /** The last request to route, or "" when there was none. */
    protected static String lastRequest(String route) {
        String last = "";
        for (String line : server.received()) {
            if (line.contains(route)) last = line;
        }
        return last;
    }

    /** Runs the main looper and lets background threads work until done() or ms have passed. */
    protected static boolean waitUntil(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) {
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
        return done.getAsBoolean();
    }

    protected static void idle() {
        StartHarness.idle(100);
    }

    /** The first shown view under root that is a TextView with exactly this text. */
    protected static TextView findText(View root, String text) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first shown view with this id under root that is laid out with a size. */
    protected static View findShown(View root, int id) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root.getId() == id && root.getWidth() > 0) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findShown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown view under root (root included) that reacts to a click. */
    protected static View firstClickable(View root) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = firstClickable(g.getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The next activity intent the app started (from any activity). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
