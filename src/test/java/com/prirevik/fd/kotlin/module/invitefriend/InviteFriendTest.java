/*
 * Robolectric tests that drive the invite-friend screens against the stub server held by the base
 * class. Each test signs in a new user through RewardsHarness, using System.nanoTime() in the
 * e-mail so that every run registers a fresh account. It then follows the in-app link with
 * follow(), builds whichever activity the returned intent names, and waits for server data to
 * appear on screen. The records test also seeds invited friends in server state before any screen
 * is opened. signOut() runs after each test so that no user stays signed in for the next one.
 */
package com.prirevik.fd.kotlin.module.invitefriend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.invite.RelationShipActivity;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Invite friends (KInviteFriendAty, route /prirevik/inviteFriend): a signed-in user sees the invite
 * code the server gave them; its records show the whole code and each tab's friends; a guest
 * following the route is asked to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest extends BrowseTestBase {

    @After
    public void signOut() {
        // Runs after every test, including the guest test, so a user signed in by one test is not
        // carried into another.
        RewardsHarness.signOut();
    }

    @Test
    public void showsTheUsersInviteCode() {
        State.User user = RewardsHarness.signIn(server, "invite-" + System.nanoTime() + "@example.com");
        // The screen is chosen by the originPage value. With a user signed in, it must resolve
        // directly to KInviteFriendAty rather than to the login screen that a guest gets.
        Intent intent = follow("originPage=inviteFriend");
        assertEquals(KInviteFriendAty.class.getName(), intent.getComponent().getClassName());

        Activity invite = Robolectric.buildActivity(KInviteFriendAty.class, intent).setup().get();
        // The expected code is read from the stub server's state for this user, so the test does
        // not depend on how codes are generated.
        String code = server.state.inviteCode(user);
        // Polls for up to 8000 ms because the code arrives from a network call. The next assertion
        // confirms which endpoint served it.
        assertTrue("invite code not shown", waitUntil(8000, () -> findText(decor(invite), code) != null));
        assertTrue(requested("/v1/surface/invite"));
        // the rules, touched on their word, open in a dialog
        assertNotNull("rules not shown", findText(decor(invite), "RULES"));
        Shopper.touch(findText(decor(invite), "RULES"));
        // The rules dialog is found by type among the activity's support fragments, which is why
        // the activity is cast to FragmentActivity.
        assertTrue("rules not opened", waitUntil(3000, () -> ((androidx.fragment.app.FragmentActivity) invite).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment)));
    }

    /**
     * The records, opened from the invite page's "Records": the whole code shows, and "Joined" and
     * "Pending", touched, list only their friends (one who ordered has joined).
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void recordsShowTheCodeAndEachTabItsFriends() {
        State.User user = RewardsHarness.signIn(server, "records-" + System.nanoTime() + "@example.com");
        for (String first : new String[] {"j", "p"}) {
            // Two friends are created, with names starting "j" and "p". The first letter is what
            // friends() reads back, so each tab's list reduces to a one-letter string. Only the
            // "j" friend gets an order, which makes that friend the joined one.
            State.User friend = server.state.register(first + System.nanoTime() + "@example.com", "x");
            friend.invitedBy = user.uid;
            if (first.equals("j")) server.state.receivedOrder(friend, 1);
        }
        Activity invite = Robolectric.buildActivity(KInviteFriendAty.class, follow("originPage=inviteFriend")).setup().get();
        Shopper.touch(findText(decor(invite), invite.getString(R.string.app_records)));
        // nextStarted() returns the intent the Records tap started. Null means the tap opened
        // nothing.
        Intent opened = nextStarted();
        assertNotNull("records not opened", opened);
        Activity records = Robolectric.buildActivity(RelationShipActivity.class, opened).setup().get();

        String code = server.state.inviteCode(user);
        RecyclerView letters = records.findViewById(R.id.recyclerView);
        // The code is shown one letter per RecyclerView child. The list must hold exactly
        // code.length() children, and the last child's right edge must fit within the list's width
        // and be shown, so the code is not clipped at the 360dp width. Example: a 6-letter code
        // needs 6 children, and child 5 must end at or before getWidth().
        assertTrue("code not shown whole", waitUntil(8000, () -> letters.getChildCount() == code.length()
                && letters.getChildAt(code.length() - 1).getRight() <= letters.getWidth()
                && letters.getChildAt(code.length() - 1).isShown()));
        Shopper.touch(records.findViewById(R.id.btn_successed));
        // Polls until only "j" is listed. If "p" also showed, the string would be "jp" and the
        // wait would time out.
        assertTrue("Joined lists " + friends(records), waitUntil(8000, () -> friends(records).equals("j")));
        Shopper.touch(records.findViewById(R.id.btn_pending));
        assertTrue("Pending lists " + friends(records), waitUntil(8000, () -> friends(records).equals("p")));
    }

    /** The first letters of the friends' names the shown list holds. */
    private static String friends(Activity records) {
        StringBuilder out = new StringBuilder();
        collectNames(decor(records), out);
        return out.toString();
    }

    /**
     * Depth-first walk of the view tree that appends the first character of each user_name
     * TextView in traversal order. It returns at any view that is not shown, so names in the tab
     * off screen or in hidden rows are skipped. An empty name would make charAt(0) throw.
     */
    private static void collectNames(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v.getId() == R.id.user_name) out.append(((TextView) v).getText().toString().charAt(0));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectNames(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void guestIsAskedToSignIn() {
        // Signs out again at the start so the guest case does not depend on whatever state the
        // previous test left.
        RewardsHarness.signOut();
        Intent intent = follow("originPage=inviteFriend");
        // For a guest, the same link resolves to Login2Activity instead of the invite screen.
        assertEquals(Login2Activity.class.getName(), intent.getComponent().getClassName());
    }

    /** Follows an in-app link as a banner or push does; returns the screen it opened. */
    private static Intent follow(String href) {
        // A bare Activity serves as the page the link is followed from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Drains intents started earlier, such as during setup, so that the next nextStarted()
        // returns only what the link started.
        while (nextStarted() != null) {
            // drop earlier starts
        }
        // SchemeManager picks the target screen from the originPage value. "normal" is passed as
        // its third argument.
        SchemeManager.excuteNavigator(home, href, "normal");
        Intent intent = nextStarted();
        assertNotNull("the link opened nothing", intent);
        return intent;
    }
}
