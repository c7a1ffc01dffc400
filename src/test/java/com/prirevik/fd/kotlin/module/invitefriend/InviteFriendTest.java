package com.prirevik.fd.kotlin.module.invitefriend;

import android.app.Activity;
import android.content.Intent;

import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Invite friends (KInviteFriendAty, route /prirevik/inviteFriend): a signed-in user sees the invite
 * code the server gave them; a guest following the route is asked to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest extends BrowseTestBase {

    @After
    public void signOut() {
        RewardsHarness.signOut();
    }

    @Test
    public void showsTheUsersInviteCode() {
        State.User user = RewardsHarness.signIn(server, "invite-" + System.nanoTime() + "@example.com");
        Intent intent = follow("originPage=inviteFriend");
        assertEquals(KInviteFriendAty.class.getName(), intent.getComponent().getClassName());

        Activity invite = Robolectric.buildActivity(KInviteFriendAty.class, intent).setup().get();
        String code = server.state.inviteCode(user);
        assertTrue("invite code not shown", waitUntil(8000, () -> findText(decor(invite), code) != null));
        assertTrue(requested("/v1/surface/invite"));
        // the rules, touched on their word, open in a dialog
        assertNotNull("rules not shown", findText(decor(invite), "RULES"));
        Shopper.touch(findText(decor(invite), "RULES"));
        assertTrue("rules not opened", waitUntil(3000, () -> ((androidx.fragment.app.FragmentActivity) invite).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment)));
    }

    @Test
    public void guestIsAskedToSignIn() {
        RewardsHarness.signOut();
        Intent intent = follow("originPage=inviteFriend");
        assertEquals(Login2Activity.class.getName(), intent.getComponent().getClassName());
    }

    /** Follows an in-app link as a banner or push does; returns the screen it opened. */
    private static Intent follow(String href) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        while (nextStarted() != null) {
            // drop earlier starts
        }
        SchemeManager.excuteNavigator(home, href, "normal");
        Intent intent = nextStarted();
        assertNotNull("the link opened nothing", intent);
        return intent;
    }
}
