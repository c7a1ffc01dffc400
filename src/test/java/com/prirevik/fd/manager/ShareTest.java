package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share sheet (ShareManager): the platforms the server configures are offered, WhatsApp only when
 * it is installed, and sharing there hands WhatsApp the text with the link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class ShareTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RewardsHarness.startServer();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsHarness.setUp(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        RewardsHarness.signOut();
    }

    @Test
    public void whatsAppIsOfferedWhenInstalledAndGetsTheLink() {
        State.User user = RewardsHarness.signIn(server, "sharer@example.com");
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(whatsApp);
        ComponentName send = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        pm.addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(send, filter);

        ActivityController<KInviteFriendAty> controller = Robolectric.buildActivity(KInviteFriendAty.class).setup();
        Activity activity = controller.get();
        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "GET", "/v1/surface/User")));
        activity.findViewById(R.id.btn_invite_friends).performClick();
        assertTrue("share sheet not shown", RewardsHarness.waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing();
        }));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View item = RewardsHarness.viewWithText(sheet, activity.getString(R.string.app_whatsapp));
        assertNotNull("WhatsApp not offered in " + RewardsHarness.texts(sheet), item);
        ((View) item.getParent()).performClick();

        ShadowActivity.IntentForResult shared = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing handed to WhatsApp", shared);
        assertEquals("com.whatsapp", shared.intent.getPackage());
        String text = shared.intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("inviteCode=" + server.state.inviteCode(user)));
        controller.pause().stop().destroy();
    }

    @Test
    public void whatsAppIsNotOfferedWhenMissing() {
        RewardsHarness.signIn(server, "sharer2@example.com");
        ActivityController<KInviteFriendAty> controller = Robolectric.buildActivity(KInviteFriendAty.class).setup();
        Activity activity = controller.get();
        activity.findViewById(R.id.btn_invite_friends).performClick();
        assertTrue(RewardsHarness.waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing();
        }));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(RewardsHarness.viewWithText(sheet, activity.getString(R.string.app_detail_copy)));
        assertNull(RewardsHarness.viewWithText(sheet, activity.getString(R.string.app_whatsapp)));
        controller.pause().stop().destroy();
    }
}
