package com.prirevik.fd.kotlin.module.invitefriend;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite friends: the user's code is shown, and the share sheet copies a link that carries it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class InviteFriendTest {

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
    public void shareSheetCopiesTheInviteLink() {
        State.User user = RewardsHarness.signIn(server, "host@example.com");
        String code = server.state.inviteCode(user);
        ActivityController<KInviteFriendAty> controller = Robolectric.buildActivity(KInviteFriendAty.class).setup();
        KInviteFriendAty activity = controller.get();
        TextView shown = activity.findViewById(R.id.my_invite_code);
        assertTrue("invite code shown: " + shown.getText(), RewardsHarness.waitFor(() -> code.contentEquals(shown.getText())));
        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "GET", "/v1/surface/User")));

        activity.findViewById(R.id.btn_invite_friends).performClick();
        assertTrue("share sheet not shown", RewardsHarness.waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing();
        }));
        assertTrue(RewardsHarness.requested(server, "GET", "/v1/shareControl", "paper=[invite]"));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View copy = RewardsHarness.viewWithText(sheet, activity.getString(R.string.app_detail_copy));
        assertNotNull("no copy-link item in " + RewardsHarness.texts(sheet), copy);
        ((View) copy.getParent()).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("page=invitation&inviteCode=" + code + "&nickName=host"));
        assertEquals(false, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        controller.pause().stop().destroy();
    }
}
