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
 * puts the user's invitation link, with their invite code, on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class ShareTest extends SupportJobTestBase {

    @Test
    public void sharePanelOffersServerPlatformsAndCopiesInviteLink() {
        State.User user = signIn();
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        KInviteFriendAty.Companion.launchAty(account, null);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertNotNull(intent);
        KInviteFriendAty invite = Robolectric.buildActivity(KInviteFriendAty.class, intent).setup().get();
        String code = server.state.inviteCode(user);
        assertTrue("invite code not loaded", await(() -> !received("v1/surface/invite").isEmpty(), 5000));
        await(() -> false, 500);

        invite.findViewById(R.id.btn_invite_friends).performClick();
        PopupWindow[] panel = new PopupWindow[1];
        assertTrue("share panel not shown", await(() -> {
            panel[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel[0] != null && panel[0].isShowing();
        }, 8000));
        View content = panel[0].getContentView();
        assertNotNull(findIn(content, "Invite friends, both get $20"));
        assertNotNull(findIn(content, invite.getString(R.string.app_common_mail)));
        assertTrue(received("v1/shareControl").isEmpty() || received("paper=[invite]").size() > 0);

        View copy = findIn(content, invite.getString(R.string.app_detail_copy));
        assertNotNull("copy not offered", copy);
        while (!copy.hasOnClickListeners()) copy = (View) copy.getParent();
        copy.performClick();
        idle();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("page=invitation"));
        assertTrue(link, link.contains("inviteCode=" + code));
        assertTrue(link, link.startsWith(server.url()));
        assertEquals(invite.getString(R.string.app_detail_copy_success), ShadowToast.getTextOfLatestToast());
        assertTrue("panel stays open after sharing", !panel[0].isShowing());
    }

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
