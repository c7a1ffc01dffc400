package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.order.OrderStatusListAty;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.main.SplashActivity;
import com.prirevik.fd.route.RoutingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Deep links: a link the app is opened with names its page (originPage=...) and the app opens
 * home with that page on top; an href inside the app (banner, web page) opens the page it
 * names, and a page that needs a signed-in user asks for sign-in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class DeepLinkTest extends RoutingTestBase {

    @Test
    public void linkOpensHomeThenTheNamedPage() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://m.shop.example/app?originPage=weeklyhot&title=Weekly%20hot"));
        link.setClassName("com.prirevik.fd", SplashActivity.class.getName());

        Robolectric.buildActivity(SplashActivity.class, link).setup();
        List<Intent> started = startedUntil(WeeklyHotPlistAty.class, 5000);

        assertEquals(MainActivity.class.getName(), classes(started).get(0));
        Intent page = find(started, WeeklyHotPlistAty.class);
        assertNotNull("pages opened: " + classes(started), page);
        assertEquals("Weekly hot", page.getStringExtra("title"));
    }

    /** A banner href ending in '&' (an empty parameter) opens the weekly hot list, which asks for its products. */
    @Test
    public void hrefWithEmptyParameterOpensWeeklyHot() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        RouteManager.INSTANCE.parseHref(home, "originPage=weeklyhot&");
        List<Intent> started = startedUntil(WeeklyHotPlistAty.class, 5000);
        Intent page = find(started, WeeklyHotPlistAty.class);
        assertNotNull("pages opened: " + classes(started), page);

        Robolectric.buildActivity(WeeklyHotPlistAty.class, page).setup();
        assertTrue("the weekly hot list asked for no products", requestedWithin("/v1/surface/weekhot", 8000));
    }

    @Test
    public void hrefToSignedInPageAsksForSignIn() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        RouteManager.INSTANCE.parseHref(home, "originPage=orderList");
        List<Intent> started = startedUntil(Login2Activity.class, 3000);

        assertNotNull("pages opened: " + classes(started), find(started, Login2Activity.class));
        assertNull(find(started, OrderStatusListAty.class));
    }
}
