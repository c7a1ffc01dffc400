package com.prirevik.fd.third.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.route.RoutingTestBase;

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
 * Push notification handling: a push with a notification part is shown as a notification;
 * tapping it opens PushActionActivity, which reports the tap to the server and opens home with
 * the page the push's href names on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class PushNotificationTest extends RoutingTestBase {

    @Test
    public void pushShowsNotificationAndTapOpensItsPage() {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Lucky draw");
        payload.putString("gcm.n.body", "Spin today");
        payload.putString("event_type", "130");
        payload.putString("href", "originPage=luckydraw");

        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Lucky draw", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        PendingIntent tap = shown.get(0).contentIntent;
        Intent opened = shadowOf(tap).getSavedIntent();
        assertEquals(PushActionActivity.class.getName(), opened.getComponent().getClassName());

        Robolectric.buildActivity(PushActionActivity.class, opened).setup();
        List<Intent> started = startedUntil(KLuckyDrawActivity.class, 5000);
        assertNotNull("pages opened: " + classes(started), find(started, KLuckyDrawActivity.class));
        assertEquals(MainActivity.class.getName(), classes(started).get(0));
        assertTrue("tap not reported; server got " + StartHarness.received(server), requestedWithin("/v1/appPushTrack", 5000));
    }
}
