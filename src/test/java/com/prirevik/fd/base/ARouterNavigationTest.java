package com.prirevik.fd.base;

import android.content.Intent;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.kotlin.module.order.OrderListActivity;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.route.RoutingTestBase;
import com.prirevik.fd.route.ShadowARouterTables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * ARouter navigation: a BaseRoute path reaches the activity whose @Route names it (through the
 * route tables arouter-compiler generated), and a path the login interceptor guards opens
 * sign-in instead while nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class})
public class ARouterNavigationTest extends RoutingTestBase {

    @Test
    public void pathReachesItsRouteActivity() {
        BaseRoute.INSTANCE.toSupportActivity("/prirevik/support");

        List<Intent> started = startedUntil(FAQActivity.class, 5000);
        assertNotNull("pages opened: " + classes(started), find(started, FAQActivity.class));
    }

    @Test
    public void guardedPathOpensSignInWhenSignedOut() {
        BaseRoute.INSTANCE.toOrderList("/prirevik/orderList");

        List<Intent> started = startedUntil(Login2Activity.class, 5000);
        assertNotNull("pages opened: " + classes(started), find(started, Login2Activity.class));
        assertNull(find(started, OrderListActivity.class));
    }
}
