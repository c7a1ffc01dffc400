/*
 * A single Robolectric test follows a web href into FDWebViewActivity and back out to an app
 * screen. RouteManager parses the href, and startedUntil and find from RoutingTestBase collect the
 * intents and pick the web page's intent. The activity is built from that intent, its loaded URL
 * is read from the WebView's shadow, and the object registered as FDBridge is called by reflection
 * to ask for the lucky draw screen.
 */
package com.prirevik.fd.module.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity;
import com.prirevik.fd.manager.RouteManager;
import com.prirevik.fd.route.RoutingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web view pages: an href whose url is a web address opens FDWebViewActivity, which loads that
 * page with the shopper's currency and country; the page asks the app, through the JS bridge,
 * to open an app screen (webGoToApp) and the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class WebViewTest extends RoutingTestBase {

    @Test
    public void webHrefOpensPageAndBridgeOpensAppScreen() throws Exception {
        // The page address points at the test server's host and port, under /activity/summer.html.
        String page = "http://" + StartHarness.hostAndPort(server) + "/activity/summer.html";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        // Uri.encode escapes the address's : and / characters, so the whole address stays a single
        // url value inside the href.
        RouteManager.INSTANCE.parseHref(home, "originPage=web&url=" + Uri.encode(page) + "&title=Summer");
        List<Intent> started = startedUntil(FDWebViewActivity.class, 3000);
        Intent open = find(started, FDWebViewActivity.class);
        assertNotNull("pages opened: " + classes(started), open);
        // The title given in the href arrives as the EXTRA_TITLE extra.
        assertEquals("Summer", open.getStringExtra(FDWebViewActivity.EXTRA_TITLE));

        Activity web = Robolectric.buildActivity(FDWebViewActivity.class, open).setup().get();
        WebView webView = findWebView(web.getWindow().getDecorView());
        assertNotNull("no web view on the page", webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The page address must be loaded with currency and country_code added as query
        // parameters.
        assertTrue(loaded, loaded.startsWith(page + "?currency="));
        assertTrue(loaded, loaded.contains("&country_code="));

        Object bridge = shadowOf(webView).getJavascriptInterface("FDBridge");
        assertNotNull("JS bridge not added", bridge);
        // The bridge's class is known only at run time, so callHandler is looked up by reflection.
        // setAccessible allows the call even when that class is not public.
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        // Passes the handler name, a JSON payload whose href is the lucky draw route, and a
        // callback id.
        call.invoke(bridge, "webGoToApp", "{\"href\":\"originPage=luckydraw\"}", "cb_1");

        started = startedUntil(KLuckyDrawActivity.class, 3000);
        assertNotNull("pages opened: " + classes(started), find(started, KLuckyDrawActivity.class));
    }

    /**
     * Depth-first search of the view tree: it returns the first WebView met in child order, or
     * null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
