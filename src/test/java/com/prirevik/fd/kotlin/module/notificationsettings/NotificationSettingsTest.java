/*
 * Drives the push-switch screen as a signed-in user reaches it from account settings, and checks
 * it against what the test server records. Each test signs in a new user, then calls open, which
 * walks from account settings to the notifications screen. The first test turns promotions off and
 * checks both the request and the stored state. The second blocks notifications at system level
 * and checks that no PushList request follows.
 */
package com.prirevik.fd.kotlin.module.notificationsettings;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31: the notification settings (Settings, "Notifications") show the user's push switches
 * from the server, and turning one off by touch tells the server (POST v1/PushList).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class NotificationSettingsTest extends SignedInRun {

    private static State.User newUser() {
        // Eight characters of a random UUID give each test its own address, so each test starts as
        // a separate server-side user.
        return signedIn("push-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
    }

    /** Opens the screen from the settings page, as the user does. */
    private static NotificationSettingsActivity open() {
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toAccountSettingAty(account, "account");
        Intent intent = shadowOf(account).getNextStartedActivity();
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        // Lets the settings page finish laying out before its row is touched.
        settle(200);
        Shopper.touch(Shopper.textView(settings.getWindow().getDecorView(), "Notification settings"));
        // A one-slot array lets the lambda keep the intent it polled; polling again after success
        // would take the next started activity instead.
        Intent[] next = new Intent[1];
        assertTrue("notification settings not opened",
                waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 3000));
        assertEquals(NotificationSettingsActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(NotificationSettingsActivity.class, next[0]).setup().get();
    }

    private static CompoundButton promotions(Activity a) {
        return a.findViewById(R.id.promotions_and_sales_switch);
    }

    @Test
    public void turningPromotionsOffReachesTheServer() throws Exception {
        State.User user = newUser();
        NotificationSettingsActivity screen = open();
        // The test takes the switch's tag as the sign that the server's states were applied, and
        // waits for it before reading isChecked.
        assertTrue("switches not read from the server", waitFor(() -> promotions(screen).getTag() != null, 8000));
        assertTrue(promotions(screen).isChecked());
        assertTrue("switch label not shown: " + texts(screen), texts(screen).contains("Promotions and sales"));
        // a finger on the row's arrow opens the row's notice
        View arrow = screen.findViewById(R.id.promotions_and_sales_arrow);
        Shopper.touch(arrow);
        // Comparing with Boolean.TRUE fails both on a missing tag and on FALSE.
        assertEquals("row not opened", Boolean.TRUE, ((View) arrow.getParent()).getTag());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.promotions_and_sales_notice).getVisibility());

        Shopper.touch(promotions(screen));
        assertFalse("touched, the switch stays on", promotions(screen).isChecked());
        assertTrue("change not sent: " + server.received(),
                waitFor(() -> lastRequest("POST v1/PushList") != null, 8000));
        String post = lastRequest("POST v1/PushList");
        // The request must name push 2 and a close change.
        assertTrue(post, post.contains("push_id=[2]") && post.contains("change_type=[close]"));
        // Asks the server for push 2 as this user, so the check rests on stored state rather than
        // on the request text.
        assertEquals("false", call(user, "GET v1/PushList", "push_id", "2").get("result").getAsString());

        // Opened again, the screen shows what the server keeps.
        NotificationSettingsActivity again = open();
        // A new screen from open must read the stored off state back, while the untouched
        // order-info switch stays on.
        assertTrue(waitFor(() -> promotions(again).getTag() != null, 8000));
        assertFalse(promotions(again).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.order_info_switch)).isChecked());
    }

    @Test
    public void withNotificationsBlockedBySystemNothingIsSent() {
        newUser();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // From here on, the shadow makes the system report notifications as disabled to the app.
        shadowOf(nm).setNotificationsEnabled(false);
        // Records how many requests are already logged, so only those sent after the screen opens
        // are checked below.
        int sent = server.received().size();
        NotificationSettingsActivity screen = open();
        settle(1000);

        // With system notifications off, the screen shows its system-settings prompt and the
        // promotions switch reads off.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.system_notify_manager_layout).getVisibility());
        assertFalse(promotions(screen).isChecked());
        Shopper.touch(promotions(screen));
        settle(500);
        for (String line : server.received().subList(sent, server.received().size())) {
            // The trailing space limits the match to the PushList path itself, not a longer path
            // that begins with it.
            assertFalse(line, line.contains("/v1/PushList "));
        }
    }
}
