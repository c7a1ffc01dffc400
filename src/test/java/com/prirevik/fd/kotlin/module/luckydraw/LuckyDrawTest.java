/*
 * Robolectric tests of the lucky-draw screen at a fixed 360x780dp size. Each test opens the screen
 * through the luckydraw route with open() after setting the signed-in user's points and luckyPlays
 * in stub-server state. Frame callbacks are paused before every test. Plays are counted as
 * received request lines containing "/v2/luckyDraw ", and results are checked both on screen and
 * in server state (points, luckyPlays, coupons). The last test reaches the draw through PushUtils
 * instead of the route.
 */
package com.prirevik.fd.kotlin.module.luckydraw;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirevik.fd.databinding.ActivityLuckyDrawBinding;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.fd.utils.PushUtils;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Lucky draw (KLuckyDrawActivity, route /prirevik/luckydraw from the rewards page): the server's
 * wheel is shown; a play with the day's free chance spins to the prize the server drew, which the
 * user owns and is told of; without a free chance and points enough, no play is made. The lucky
 * draw push (113) opens the draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LuckyDrawTest extends BrowseTestBase {

    /** The wheel's lights animate endlessly: frames run only as the test advances the clock. */
    @Before
    public void pauseFrames() {
        // Set in @Before so it is in force before any activity in the test is built.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void signOut() {
        // Signing out after each test lets the next test's signIn start from a signed-out state.
        RewardsHarness.signOut();
    }

    @Test
    public void freePlayWinsTheDrawnPrize() {
        State.User user = RewardsHarness.signIn(server, "lucky-" + System.nanoTime() + "@example.com");
        KLuckyDrawActivity draw = open();
        // getVb() exposes the view binding, so the test reaches views through binding fields
        // rather than ids.
        ActivityLuckyDrawBinding page = draw.getVb();
        // A newly signed-in user is offered one free chance for the day.
        assertTrue("the wheel is not shown", waitUntil(8000, () -> findText(decor(draw), "1 free chance(s) left today") != null));
        assertNotNull("prizes not shown", findText(decor(draw), "$3 off coupon"));

        // Back with the day's free chance left offers it: a finger plays from the exit dialog.
        Shopper.touch(page.ivGoBack);
        assertTrue("exit dialog not shown", waitUntil(3000, () -> Shopper.shownDialog(draw) != null));
        Shopper.touch(Shopper.textView(Shopper.shownDialog(draw), "Play free"));
        // Allows up to 40000 ms for the spin to finish and for the prize dialog to be added under
        // the tag LuckyDrawSuccessPointDialog.
        assertTrue("no prize announced", waitUntil(40000,
                () -> draw.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessPointDialog") != null));
        // The trailing space in the path narrows the match to that exact endpoint rather than to
        // any path that merely starts with it.
        assertTrue(requested("/v2/luckyDraw "));
        // The server drew a 5-point prize: the user's points end at 5 and one play is counted. The
        // page's pointsValue must show the same 5.
        assertEquals(5, user.points);
        assertEquals(1, user.luckyPlays);
        DialogFragment prize = (DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessPointDialog");
        assertNotNull(findText(prize.getDialog().getWindow().getDecorView(), "5 points"));
        assertNotNull(findText(prize.getDialog().getWindow().getDecorView(), "The prize has been applied to your account."));
        assertEquals("5", page.pointsValue.getText().toString());

        // My rewards lists the prize.
        prize.dismiss();
        // Drains earlier starts so that the next nextStarted() is the intent the My rewards tap
        // started.
        while (nextStarted() != null) {
            // screens started before the tap
        }
        page.myRewards.performClick();
        Intent intent = nextStarted();
        assertNotNull("my rewards not opened", intent);
        assertEquals(LuckyMyRewardsActivity.class.getName(), intent.getComponent().getClassName());
        LuckyMyRewardsActivity rewards = Robolectric.buildActivity(LuckyMyRewardsActivity.class, intent).setup().get();
        assertTrue("prize not listed", waitUntil(8000, () -> findText(decor(rewards), "5 points") != null));
    }

    @Test
    public void paidPlayCostsPointsAndWinsACoupon() {
        State.User user = RewardsHarness.signIn(server, "lucky-" + System.nanoTime() + "@example.com");
        // With luckyPlays at 1, the day's free chance is used up, so with 20 points a tap on the
        // centre button makes a paid play.
        user.luckyPlays = 1;
        user.points = 20;
        KLuckyDrawActivity draw = open();
        assertTrue("the wheel is not shown", waitUntil(8000, () -> findText(decor(draw), "0 free chance(s) left today") != null));

        // Plays through performClick on the centre button's layout. The refused-play test reaches
        // the same button with Shopper.touch.
        draw.getVb().gridLayout.luckyItemLayout.performClick();
        assertTrue("no prize announced", waitUntil(40000,
                () -> draw.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessCouponDialog") != null));
        // Points go from 20 to 0, so this play cost 20. The prize is coupon LUCKY3, which must now
        // be in the user's coupons.
        assertEquals(0, user.points);
        assertTrue("the coupon is not the user's", user.coupons.stream().anyMatch(c -> "LUCKY3".equals(c.get("coupon_code").getAsString())));
    }

    /** A play the server refuses (the points went elsewhere meanwhile) leaves the draw playable: a later tap plays. */
    @Test
    public void refusedPlayLeavesTheDrawPlayable() {
        State.User user = RewardsHarness.signIn(server, "lucky-" + System.nanoTime() + "@example.com");
        user.luckyPlays = 1;
        user.points = 20;
        KLuckyDrawActivity draw = open();
        assertTrue("the wheel is not shown", waitUntil(8000, () -> findText(decor(draw), "0 free chance(s) left today") != null));

        // Takes a baseline count of play requests, so later checks compare against plays + 1 and
        // plays + 2 rather than absolute numbers.
        long plays = server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count();
        // Points drop to 0 on the server after the screen has loaded showing 20. The app still
        // sends a play, and the server refuses it.
        user.points = 0;
        ActivityLuckyDrawBinding page = draw.getVb();
        Shopper.intoView(page.gridLayout.luckyItemLayout);
        Shopper.touch(page.gridLayout.luckyItemLayout);
        // Waits for exactly one more play request and for apiIdle(), so the refusal has been
        // handled before the next tap.
        assertTrue("the play was not sent", waitUntil(8000, () -> server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count() == plays + 1
                && com.prirevik.fd.StartHarness.apiIdle()));
        Shopper.settle(1000, null);

        // Points are restored. A second tap must send a second request (plays + 2), which shows
        // the refused play did not leave the button unusable.
        user.points = 20;
        Shopper.touch(page.gridLayout.luckyItemLayout);
        assertTrue("a tap after the refused play sent nothing", waitUntil(8000,
                () -> server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count() == plays + 2));
        assertTrue("no prize announced", waitUntil(40000,
                () -> draw.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessCouponDialog") != null));
        // The 20 points are spent, ending at 0, as in the paid-play test.
        assertEquals(0, user.points);
    }

    @Test
    public void noPlayWithoutAChanceOrPoints() {
        State.User user = RewardsHarness.signIn(server, "lucky-" + System.nanoTime() + "@example.com");
        user.luckyPlays = 1;
        // 12 points with the free chance used up: too few for a play, which costs 20 in the
        // paid-play test.
        user.points = 12;
        KLuckyDrawActivity draw = open();
        assertTrue("the wheel is not shown", waitUntil(8000, () -> findText(decor(draw), "0 free chance(s) left today") != null));

        // A finger on the centre button with too few points is told so; "Not now" leaves the draw as it is.
        long plays = server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count();
        ActivityLuckyDrawBinding page = draw.getVb();
        FragmentManager fm = draw.getSupportFragmentManager();
        Shopper.intoView(page.gridLayout.luckyItemLayout);
        Shopper.touch(page.gridLayout.luckyItemLayout);
        assertTrue("lack of points not told", waitUntil(3000, () -> Shopper.shownDialog(draw) != null));
        assertNotNull("no words: " + Shopper.texts(Shopper.shownDialog(draw)), Shopper.textView(Shopper.shownDialog(draw), "Not enough points"));
        // Drains earlier starts so that the null check after "Not now" sees only what that tap
        // started.
        while (nextStarted() != null) {
            // screens started before the tap
        }
        Shopper.touch(Shopper.textView(Shopper.shownDialog(draw), "Not now"));
        // The lack-of-points dialog is the fragment tagged LuckyDrawLackPointDialog, so its
        // absence means it was dismissed.
        assertTrue("\"Not now\" left the dialog open", waitUntil(3000, () -> fm.findFragmentByTag("LuckyDrawLackPointDialog") == null));
        assertNull("\"Not now\" opened a screen", nextStarted());
        // No play request was sent, and the points stay at 12.
        assertEquals(plays, server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count());
        assertEquals(12, user.points);

        // Again, "Go to points" opens the rewards page, where points are earned.
        Shopper.touch(page.gridLayout.luckyItemLayout);
        assertTrue("lack of points not told again", waitUntil(3000, () -> Shopper.shownDialog(draw) != null));
        Shopper.touch(Shopper.textView(Shopper.shownDialog(draw), "Go to points"));
        assertTrue("\"Go to points\" left the dialog open", waitUntil(3000, () -> fm.findFragmentByTag("LuckyDrawLackPointDialog") == null));
        // "Go to points" must start MyRewardsActivity, and still no play request is sent.
        Intent rewards = nextStarted();
        assertNotNull("rewards page not opened", rewards);
        assertEquals(com.prirevik.fd.module.rewards.MyRewardsActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals(plays, server.received().stream().filter(l -> l.contains("/v2/luckyDraw ")).count());

        // The title bar stands at the top, above the page: a finger opens the rules and goes back.
        assertTrue("back is not above the page", Shopper.bottomInWindow(page.ivGoBack) <= Shopper.bottomInWindow(page.containerLayout) - page.containerLayout.getHeight());
        Shopper.touch(page.ivQuestionMark);
        // The rules dialog is registered under the tag "LuckyDrawActivity".
        DialogFragment rules = (DialogFragment) fm.findFragmentByTag("LuckyDrawActivity");
        assertNotNull("rules not shown", rules);
        rules.dismiss();
        Shadows.shadowOf(draw).setIsTaskRoot(false); // opened over the rewards page
        Shopper.touch(page.ivGoBack);
        assertTrue("exit dialog not shown", waitUntil(3000, () -> Shopper.shownDialog(draw) != null));
        Shopper.touch(Shopper.textView(Shopper.shownDialog(draw), "Exit"));
        assertTrue("the page did not close", draw.isFinishing());
    }

    @Test
    public void luckyDrawPushOpensTheDraw() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        while (nextStarted() != null) {
            // drop earlier starts
        }
        Map<String, String> data = new HashMap<>();
        // The push payload carries only an event_type.
        data.put("event_type", "113");
        PushUtils.INSTANCE.toDestPage(current, data, false);
        String opened = null;
        // The push may start more than one screen. Every started intent is resolved through the
        // package manager, and the draw counts as opened if any of them resolves to
        // KLuckyDrawActivity, in whatever order.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            ResolveInfo info = current.getPackageManager().resolveActivity(i, 0);
            if (info != null && KLuckyDrawActivity.class.getName().equals(info.activityInfo.name)) opened = info.activityInfo.name;
        }
        assertEquals(KLuckyDrawActivity.class.getName(), opened);
    }

    private static KLuckyDrawActivity open() {
        Activity rewards = Robolectric.buildActivity(Activity.class).setup().get();
        // Routes from a bare activity with originPage=luckydraw. The started intent must name
        // KLuckyDrawActivity, and the screen is built with that same intent.
        SchemeManager.excuteNavigator(rewards, "originPage=luckydraw", "normal");
        Intent intent = nextStarted();
        assertNotNull("the lucky draw was not opened", intent);
        assertEquals(KLuckyDrawActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KLuckyDrawActivity.class, intent).setup().get();
    }
}
