/*
 * Robolectric tests check ARouter navigation started through BaseRoute calls, with
 * ShadowARouterTables among the configured shadows. Before every test the app is marked signed out
 * and the Facebook SDK and SignedInRun.firebaseAsOnADevice steps run, so each test begins as a
 * guest. startedUntil and find from RoutingTestBase collect the started intents and pick one out
 * by class. The sign-in tests use the stub server's state: one registers an account and signs in
 * on the screen the interceptor opened, while the other writes a registered user's uid and token
 * into UserInfoManager.
 */
package com.prirevik.fd.route;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.FragmentSignBinding;
import com.prirevik.fd.module.login.SignFragment;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.base.BaseRoute;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.kotlin.module.order.OrderListActivity;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.history.ViewGoodsHistoryActivity;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.web.FDWebViewActivity;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Routing by ARouter path: the app's BaseRoute (FloryRoute) calls build a postcard for their
 * path, ARouter finds the activity in its generated tables and starts it; its interceptors run
 * first, so a page that needs a signed-in user sends a guest to sign in instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class})
public class ARouterNavigationTest extends RoutingTestBase {

    @Before
    public void guest() {
        // Every test starts as a guest, whatever an earlier test in the same run left behind.
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        // On a device the Facebook SDK starts itself before the app (the login screen uses it).
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        SignedInRun.firebaseAsOnADevice();
    }

    @Test
    public void baseRoutePathsStartTheirScreens() {
        // Each call gets its screen's path, and that screen must appear among the intents started
        // within 5000.
        BaseRoute.INSTANCE.toSupportActivity("/prirevik/support");
        List<Intent> started = startedUntil(FAQActivity.class, 5000);
        assertNotNull("support opened: " + classes(started), find(started, FAQActivity.class));

        BaseRoute.INSTANCE.toRecentlyView("/prirevik/view_recently");
        started = startedUntil(ViewGoodsHistoryActivity.class, 5000);
        assertNotNull("recently viewed opened: " + classes(started), find(started, ViewGoodsHistoryActivity.class));

        BaseRoute.INSTANCE.toFDWebViewActivity("/prirevik/activityListWeb", "https://m.shop.example/contact-us.html", "Contact us");
        started = startedUntil(FDWebViewActivity.class, 5000);
        Intent web = find(started, FDWebViewActivity.class);
        assertNotNull("web page opened: " + classes(started), web);
        // The url and title passed to the route must arrive unchanged as the web page's extras.
        assertEquals("https://m.shop.example/contact-us.html", web.getStringExtra(FDWebViewActivity.EXTRA_URL));
        assertEquals("Contact us", web.getStringExtra(FDWebViewActivity.EXTRA_TITLE));
    }

    @Test
    public void signedInPageSendsAGuestToSignInThenGoesOn() {
        // nanoTime keeps the address unique across tests that share the server.
        String email = "routes-" + System.nanoTime() + "@mail.example";
        ((ApiServer) server).state.register(email, CommonUtil.md5("secret1"));

        // As a guest, the order list route must end on Login2Activity, and OrderListActivity must
        // not be started.
        BaseRoute.INSTANCE.toOrderList("/prirevik/orderList");
        List<Intent> started = startedUntil(Login2Activity.class, 5000);
        Intent toLogin = find(started, Login2Activity.class);
        assertNotNull("pages opened: " + classes(started), toLogin);
        assertNull(find(started, OrderListActivity.class));

        // The guest signs in on the screen the interceptor opened; the held route goes on.
        Login2Activity login = Robolectric.buildActivity(Login2Activity.class, toLogin).setup().get();
        // Clicking the tab's view selects the sign-in tab, so its page can be looked up among the
        // fragments.
        login.mBinding.tlTab.getTabAt(Login2Activity.TAB_SING_IN).view.performClick();
        requestedWithin("no such route", 300);
        FragmentSignBinding page = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // The sign-in page is found among the login screen's fragments, and its binding gives
            // the account, password and button views.
            if (f instanceof SignFragment) page = ((SignFragment) f).getMBinding();
        }
        assertNotNull("sign-in page not shown", page);
        page.etAccount.setText(email);
        page.etPasswd.setText("secret1");
        page.btnSign.performClick();

        // After signing in, the held order list route goes on and starts OrderListActivity.
        started = startedUntil(OrderListActivity.class, 8000);
        assertTrue("not signed in: " + StartHarness.received(server), UserInfoManager.get().isLoginIn());
        assertNotNull("pages opened after sign-in: " + classes(started), find(started, OrderListActivity.class));
    }

    @Test
    public void signedInPageOpensForASignedInUser() {
        // The account exists on the server, and its uid and token are then written into
        // UserInfoManager. The app therefore counts as signed in without the sign-in screen.
        State.User u = ((ApiServer) server).state.register("routes-" + System.nanoTime() + "@mail.example", "0123abcd");
        Authentication auth = new Authentication();
        auth.setUid(u.uid);
        auth.setAccessToken(u.token);
        UserInfoManager.get().updateUserInfo(u.email, "secret1", auth);

        BaseRoute.INSTANCE.toOrderList("/prirevik/orderList");
        List<Intent> started = startedUntil(OrderListActivity.class, 5000);

        assertNotNull("pages opened: " + classes(started), find(started, OrderListActivity.class));
        // A signed-in user must reach the order list with no detour through sign-in.
        assertNull(find(started, Login2Activity.class));
    }

    @Test
    public void signInPathCarriesTheScreenToGoOnTo() {
        // The third argument, a class name, is expected on the login intent as
        // login_for_destination; no screen is opened afterwards to use it.
        BaseRoute.INSTANCE.toLogin2Activity("/prirevik/login", null, OrderListActivity.class.getName());
        List<Intent> started = startedUntil(Login2Activity.class, 5000);

        Intent login = find(started, Login2Activity.class);
        assertNotNull("pages opened: " + classes(started), login);
        assertEquals(OrderListActivity.class.getName(), login.getStringExtra("login_for_destination"));
    }
}
