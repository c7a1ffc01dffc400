package com.prirevik.fd.third.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.main.SplashActivity;
import com.prirevik.fd.module.products.CommonProductsActivity;
import com.prirevik.fd.module.web.FDWebViewActivity;
import com.prirevik.fd.route.RoutingTestBase;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 32, push notifications: a message FCM hands to FdFirebaseMessagingService is shown on
 * channel_1 with its title and body; tapping it opens PushActionActivity, which opens the page the
 * payload's href names over home. A message tapped in the system tray (app in the background)
 * starts the launcher with the payload as extras, and the splash hands it on the same way. A new
 * FCM token is sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class PushNotificationTest extends RoutingTestBase {

    private Application app;

    @Before
    public void guest() {
        app = RuntimeEnvironment.getApplication();
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
    }

    /** A message as FCM delivers it: notification part (gcm.n.*) plus the app's data. */
    private static RemoteMessage push(String title, String body, String... data) {
        Bundle b = new Bundle();
        b.putString("from", "123456789000");
        b.putString("google.message_id", "0:" + System.nanoTime());
        if (title != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        }
        for (int i = 0; i + 1 < data.length; i += 2) b.putString(data[i], data[i + 1]);
        return new RemoteMessage(b);
    }

    /** Waits until the server received verb+route carrying the FCM token as notice_id. */
    private static boolean receivedWithToken(String verb, String route, String token) {
        long end = System.currentTimeMillis() + 5000;
        do {
            for (String line : StartHarness.received(server)) {
                if (line.startsWith(verb) && line.contains("/" + route + " ") && line.contains("notice_id=[" + token + "]")) return true;
            }
            requestedWithin("no such route", 100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushIsShownAndItsTapOpensThePageItNames() throws Exception {
        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("Dresses are in", "New dresses for summer", "event_type", "122",
                "message_id", "m-122", "href", "originPage=category&route_sn=100&title=Dresses"));

        List<Notification> shown = shown();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("channel_1", n.getChannelId());
        assertEquals("Dresses are in", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("New dresses for summer", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

        n.contentIntent.send();
        List<Intent> started = startedUntil(PushActionActivity.class, 3000);
        Intent tap = find(started, PushActionActivity.class);
        assertNotNull("the tap opened: " + classes(started), tap);

        Robolectric.buildActivity(PushActionActivity.class, tap).setup();
        started = startedUntil(CommonProductsActivity.class, 5000);
        assertEquals("home under the page: " + classes(started), MainActivity.class.getName(), classes(started).get(0));
        Intent page = find(started, CommonProductsActivity.class);
        assertNotNull("pages opened: " + classes(started), page);
        assertEquals("100", page.getStringExtra("route_sn"));
        assertEquals("Dresses", page.getStringExtra("title"));
        assertTrue("push click not tracked: " + StartHarness.received(server), requestedWithin("v1/appPushTrack", 5000));
        assertTrue("opened notifications are cleared", shown().isEmpty());
    }

    @Test
    public void olderPushStillOpensItsOwnPage() throws Exception {
        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("Dresses are in", "New dresses for summer", "event_type", "122",
                "message_id", "m-122", "href", "originPage=category&route_sn=100&title=Dresses"));
        service.onMessageReceived(push("Shoes are in", "New shoes for summer", "event_type", "122",
                "message_id", "m-123", "href", "originPage=category&route_sn=200&title=Shoes"));

        Notification older = null;
        for (Notification n : shown()) {
            if ("Dresses are in".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) older = n;
        }
        assertNotNull("the older push is not shown: " + shown().size(), older);
        older.contentIntent.send();
        Intent tap = find(startedUntil(PushActionActivity.class, 3000), PushActionActivity.class);
        assertNotNull(tap);
        Robolectric.buildActivity(PushActionActivity.class, tap).setup();
        List<Intent> started = startedUntil(CommonProductsActivity.class, 5000);
        Intent page = find(started, CommonProductsActivity.class);
        assertNotNull("pages opened: " + classes(started), page);
        assertEquals("Dresses", page.getStringExtra("title"));
    }

    @Test
    public void trayPushOpensThroughTheSplash() throws Exception {
        String page = "http://" + StartHarness.hostAndPort(server) + "/activity/summer.html";
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        launch.putExtra("from", "123456789000");
        launch.putExtra("google.message_id", "0:1");
        launch.putExtra("event_type", "130");
        launch.putExtra("message_id", "m-130");
        launch.putExtra("href", "originPage=web&url=" + Uri.encode(page) + "&title=Summer%20sale");

        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        List<Intent> started = startedUntil(PushActionActivity.class, 3000);
        Intent action = find(started, PushActionActivity.class);
        assertNotNull("the splash opened: " + classes(started), action);

        Robolectric.buildActivity(PushActionActivity.class, action).setup();
        started = startedUntil(FDWebViewActivity.class, 5000);
        Intent web = find(started, FDWebViewActivity.class);
        assertNotNull("pages opened: " + classes(started), web);
        assertEquals(page, web.getStringExtra(FDWebViewActivity.EXTRA_URL));
        assertEquals("Summer sale", web.getStringExtra(FDWebViewActivity.EXTRA_TITLE));
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push(null, null, "event_type", "101", "href", "originPage=index"));
        assertTrue(shown().isEmpty());
    }

    @Test
    public void newTokenSignsInAgainAndReachesTheServer() {
        State state = ((ApiServer) server).state;
        String email = "push-" + System.nanoTime() + "@mail.example";
        State.User u = state.register(email, CommonUtil.md5("secret1"));
        Authentication auth = new Authentication();
        auth.setUid(u.uid);
        auth.setAccessToken(u.token);
        UserInfoManager.get().updateUserInfo(email, "secret1", auth);
        String oldToken = u.token;
        String fcm = "fcm-" + System.nanoTime();

        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        service.onNewToken(fcm);

        assertTrue("startup with the token not sent: " + StartHarness.received(server),
                receivedWithToken("POST ", "v1/startup", fcm));
        assertTrue("no sign-in with the token: " + StartHarness.received(server), receivedWithToken("GET ", "v1/authentications", fcm));
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && oldToken.equals(SPUtils.getString("access_token"))) {
            requestedWithin("no such route", 100);
        }
        assertEquals("the new session is kept", state.find(email).token, SPUtils.getString("access_token"));
        assertTrue(UserInfoManager.get().isLoginIn());
    }
}
