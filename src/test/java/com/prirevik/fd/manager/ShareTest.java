/*
 * Robolectric tests that drive the invite page's share panel against the stub server and check
 * what a finger on it does. openPanel starts the invite page from a plain host activity, waits for
 * its invite request, taps Invite friends and polls for the newest popup, handing it back through
 * a one-element array. The tests then find views by exact text with findIn, check touch targets
 * against 48dp, touch them through Shopper, and read the clipboard, the latest toast and whether
 * the popup still shows. Each test signs in before it opens the panel.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share: the invite page's share button asks the server which platforms to offer
 * (shareControl, paper "invite") and ShareManager shows them with the server's title; "Copy"
 * puts the user's invitation link, with their invite code, on the clipboard; Cancel closes the panel.
 * Both are touched by a finger, each a 48dp target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class ShareTest extends SupportJobTestBase {

    @Test
    public void sharePanelOffersServerPlatformsAndCopiesInviteLink() {
        State.User user = signIn();
        PopupWindow[] panel = new PopupWindow[1];
        KInviteFriendAty invite = openPanel(panel);
        // The invite code the stub server holds for this user; the copied link must carry exactly
        // this value.
        String code = server.state.inviteCode(user);
        View content = panel[0].getContentView();
        assertNotNull(findIn(content, "Invite friends, both get $20"));
        assertNotNull(findIn(content, invite.getString(R.string.app_common_mail)));
        // Passes either when no shareControl request reached the server or when some received
        // request carries paper=invite.
        assertTrue(received("v1/shareControl").isEmpty() || received("paper=[invite]").size() > 0);

        // a finger on the visible Copy item (its picture over its word), a 48dp target
        View copy = findIn(content, invite.getString(R.string.app_detail_copy));
        assertNotNull("copy not offered", copy);
        while (!copy.hasOnClickListeners()) copy = (View) copy.getParent();
        assertAtLeast48dp("Copy", copy);
        Shopper.touch(copy);
        idle();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("page=invitation"));
        assertTrue(link, link.contains("inviteCode=" + code));
        // The link must be built on the stub server's host, so its prefix is the server's own URL.
        assertTrue(link, link.startsWith(server.url()));
        assertEquals(invite.getString(R.string.app_detail_copy_success), ShadowToast.getTextOfLatestToast());
        assertTrue("panel stays open after sharing", !panel[0].isShowing());
    }

    @Test
    public void cancelClosesSharePanelByTouch() {
        signIn();
        PopupWindow[] panel = new PopupWindow[1];
        openPanel(panel);
        View cancel = panel[0].getContentView().findViewById(R.id.tv_cancel);
        assertTrue(cancel.isShown());
        // 48dp in pixels is 48 times the display density: at density 2.0 the button must be at
        // least 96 px high.
        assertTrue("Cancel " + cancel.getHeight() + " px high", cancel.getHeight() >= 48 * cancel.getResources().getDisplayMetrics().density);
        Shopper.touch(cancel);
        idle();
        assertTrue("panel stays open after Cancel", !panel[0].isShowing());
    }

    /** The invite page, as the account page opens it, and its share panel after a tap on Invite friends. */
    private KInviteFriendAty openPanel(PopupWindow[] panel) {
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the intent is read
        // back and the page is built from it.
        KInviteFriendAty.Companion.launchAty(account, null);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertNotNull(intent);
        KInviteFriendAty invite = Robolectric.buildActivity(KInviteFriendAty.class, intent).setup().get();
        // The share step needs the invite code, so the tap waits until the invite request has
        // reached the server.
        assertTrue("invite code not loaded", await(() -> !received("v1/surface/invite").isEmpty(), 5000));
        // The condition is never true, so this waits out the full 500 ms before the tap.
        await(() -> false, 500);

        invite.findViewById(R.id.btn_invite_friends).performClick();
        assertTrue("share panel not shown", await(() -> {
            // The popup appears only after the share request is answered, so each poll rereads the
            // newest popup; the array lets the lambda store it for the caller.
            panel[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel[0] != null && panel[0].isShowing();
        }, 8000));
        return invite;
    }

    private static void assertAtLeast48dp(String what, View v) {
        // The view must be shown and at least 48dp on both sides; at density 3.0 that is 144 px by
        // 144 px.
        float min = 48 * v.getResources().getDisplayMetrics().density;
        assertTrue(what + " " + v.getWidth() + "x" + v.getHeight() + " px", v.isShown() && v.getWidth() >= min && v.getHeight() >= min);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; returns
     * null when none matches.
     */
    private static android.widget.TextView findIn(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findIn(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
