package com.prirevik.fd.module.rewards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;

import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutTd270Binding;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.goods.ClearanceGoodsActivity;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsActivity;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Rewards (MyRewardsActivity, from home or account): opening the page checks the signed-in user in
 * for the day on the server, and the page shows the points the user now owns; a second visit the
 * same day earns nothing more; a guest is not checked in. A task's Go starts the task (rating the
 * app), and the points records list what the points came from.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends BrowseTestBase {

    /** The page's carousels animate endlessly: frames run only as the test advances the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void signOut() {
        RewardsHarness.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void openingThePageChecksInAndShowsThePoints() {
        State.User user = RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        MyRewardsActivity page = open();
        assertTrue("points not shown: " + page.mBinding.tvUserPointsNum.getText(),
                waitUntil(8000, () -> "10".contentEquals(page.mBinding.tvUserPointsNum.getText())));
        assertTrue(requested("/v5/surface/checkIn"));
        assertTrue(user.checkedInToday);
        assertEquals(10, user.points);
        // the check-in success dialog's close picture closes it
        assertTrue("check-in success not shown", waitUntil(3000, () -> dialogView(page, "check in") != null));
        Shopper.touch(dialogView(page, "check in").findViewById(com.prirevik.fd.R.id.iv_close));
        assertTrue("check-in success not closed", waitUntil(3000, () -> dialogView(page, "check in") == null));
        // the check-in reminder shows the shopper's setting: on, as a new account's notifications are
        assertTrue("reminder not shown on", waitUntil(3000, page.mBinding.switchPointsNotice::isChecked));
        // touched, it asks; "Turn off reminders" turns it off at the server
        Shopper.touch(page.mBinding.switchPointsNotice);
        View turnOff = dialogWord(page, "remind cancel", page.getString(com.prirevik.fd.R.string.app_points_disable_notification));
        assertNotNull("turning off not asked: " + page.getSupportFragmentManager().getFragments(), turnOff);
        Shopper.touch(turnOff);
        assertTrue("reminder not turned off", waitUntil(5000, () -> lastRequest("/v1/PushList").contains("change_type=[close]")));
        assertTrue("switch not off", waitUntil(3000, () -> !page.mBinding.switchPointsNotice.isChecked()));
        // touched again on its word, it is turned on at the server
        Shopper.touch(page.mBinding.switchPointsNotice);
        assertTrue("reminder not sent", waitUntil(5000, () -> lastRequest("/v1/PushList").contains("change_type=[open]")));
        assertTrue(lastRequest("/v1/PushList"), lastRequest("/v1/PushList").contains("push_id=[4]"));
        assertTrue("switch not on", waitUntil(3000, page.mBinding.switchPointsNotice::isChecked));
        // the rewards page opened again shows the reminder on
        MyRewardsActivity again = open();
        assertTrue("reminder not on when the page is opened again",
                waitUntil(8000, again.mBinding.switchPointsNotice::isChecked));
        again.finish();
        // the question mark shows the rules the server sends
        Shopper.touch(page.mBinding.ivQuestionMark);
        assertTrue("rules not shown", waitUntil(3000, () -> dialogWord(page, "rewards rules",
                "Check in every day to earn points. Exchange your points for coupons, or use them to pay part of an order at checkout.") != null));
        Shopper.touch(dialogView(page, "rewards rules").findViewById(com.prirevik.fd.R.id.iv_close));
        assertTrue("rules not closed", waitUntil(3000, () -> dialogView(page, "rewards rules") == null));
        // the coupon exchange's "View more", touched on its word, opens the coupon exchange
        RecyclerView modules = page.mBinding.rvPageContent;
        com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding[] module = {null};
        assertTrue("coupon exchange not shown", waitUntil(5000, () -> {
            for (int i = 0; i < modules.getChildCount(); i++) {
                Object binding = DataBindingUtil.getBinding(modules.getChildAt(i));
                if (binding instanceof com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding) {
                    module[0] = (com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding) binding;
                }
            }
            return module[0] != null && module[0].groupExchangeModuleContainer.getVisibility() == View.VISIBLE;
        }));
        com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding exchange = module[0];
        while (nextStarted() != null) {
            // drop what the rewards page opened before the tap
        }
        Shopper.touch(exchange.tvMore);
        Intent more = nextStarted();
        assertNotNull("View more opened nothing", more);
        assertEquals(com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity.class.getName(), more.getComponent().getClassName());
        // there, with points enough, a row's Exchange and the dialog's Exchange take a coupon for the points
        user.points = 150;
        int had = user.coupons.size();
        com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity coupons = Robolectric.buildActivity(
                com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity.class, more).setup().get();
        String word = coupons.getString(com.prirevik.fd.R.string.app_points_exchange);
        assertTrue("no coupon to exchange: " + RewardsHarness.texts(coupons), waitUntil(8000, () -> findShown(decor(coupons), com.prirevik.fd.R.id.exchange) != null));
        Shopper.touch(findShown(decor(coupons), com.prirevik.fd.R.id.exchange));
        Shopper.touch(Shopper.textView(Shopper.shownDialog(coupons), word));
        assertTrue("coupon not exchanged", waitUntil(8000, () -> user.coupons.size() == had + 1));
        assertEquals(50, user.points);
    }

    /** Tapping the points opens their records: the check-in, its points and date as the server tells them. */
    @Test
    public void pointsRecordsListTheCheckIn() {
        RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        MyRewardsActivity page = open();
        assertTrue(waitUntil(8000, () -> "10".contentEquals(page.mBinding.tvUserPointsNum.getText())));
        Shopper.touch(page.mBinding.tvUserPointsNum); // the points the user sees
        Intent intent = nextStarted();
        assertNotNull("records not opened", intent);
        assertEquals(PointsRecordsActivity.class.getName(), intent.getComponent().getClassName());
        PointsRecordsActivity records = Robolectric.buildActivity(PointsRecordsActivity.class, intent).setup().get();
        assertTrue("record not shown: " + RewardsHarness.texts(records),
                waitUntil(8000, () -> RewardsHarness.texts(records).contains("Daily check-in")));
        assertTrue(RewardsHarness.texts(records).toString(), RewardsHarness.texts(records).contains("+10"));
        assertTrue(RewardsHarness.texts(records).toString(), RewardsHarness.texts(records).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} .*")));
    }

    /**
     * A shopper with no points yet opens the records (as the step rewards' points do): the page shows
     * its empty view under its title (the main thread's errors reach the test here).
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void pointsRecordsOfANewShopperShowTheEmptyView() {
        RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        com.prirevik.fd.utils.ActivityUtil.toNewAty(Robolectric.buildActivity(Activity.class).setup().get(), PointsRecordsActivity.class);
        PointsRecordsActivity records = Robolectric.buildActivity(PointsRecordsActivity.class, nextStarted()).setup().get();
        assertTrue("empty view not shown", RewardsHarness.waitFor(() -> records.getWindow().getDecorView().findViewWithTag("nodata") != null));
        assertTrue(com.prirevik.fd.StartHarness.shown(records.getWindow().getDecorView().findViewWithTag("nodata")));
        assertTrue(RewardsHarness.texts(records).toString(), RewardsHarness.texts(records).contains("Points records"));
        View picture = records.getWindow().getDecorView().findViewWithTag("nodata").findViewById(com.prirevik.fd.R.id.goodsImg);
        assertTrue("empty view shows no picture", picture.getWidth() > 0 && picture.getHeight() > 0);
    }

    @Test
    public void secondVisitOfTheDayEarnsNothingMore() {
        State.User user = RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        MyRewardsActivity first = open();
        assertTrue(waitUntil(8000, () -> user.checkedInToday));
        first.finish();

        MyRewardsActivity again = open();
        assertTrue("points not shown", waitUntil(8000, () -> "10".contentEquals(again.mBinding.tvUserPointsNum.getText())));
        assertEquals(10, user.points);
        assertEquals(1, user.checkInCount);
        // the tips line tells tomorrow's reward: the next cycle day's points
        assertTrue("tips line: " + again.mBinding.tvCheckInWinTipsShrink.getText(), waitUntil(3000,
                () -> again.mBinding.tvCheckInWinTipsShrink.getText().toString().equals("Check in tomorrow to get 10 points")));
        // leaving, the signed-in shopper is told to check in tomorrow for it
        again.onBackPressed();
        assertTrue("leaving told nothing", waitUntil(3000, () -> dialogWord(again, "checked in tips", "Check in tomorrow to get 10 points") != null));
    }

    @Test
    public void guestIsNotCheckedIn() {
        RewardsHarness.signOut();
        long before = server.received().stream().filter(l -> l.contains("/v5/surface/checkIn")).count();
        MyRewardsActivity page = open();
        assertTrue("page not loaded", waitUntil(8000,
                () -> server.received().stream().filter(l -> l.contains("/v5/surface/checkIn")).count() > before));
        assertTrue("points not shown", waitUntil(3000, () -> "0".contentEquals(page.mBinding.tvUserPointsNum.getText())));
        assertEquals(android.view.View.GONE, page.mBinding.tvPointsRecordArrow.getVisibility());
        // leaving, the guest is asked to get started; the close picture closes the question
        page.onBackPressed();
        assertTrue("leaving asked nothing", waitUntil(3000, () -> dialogView(page, "not check in tips") != null));
        Shopper.touch(dialogView(page, "not check in tips").findViewById(com.prirevik.fd.R.id.iv_close));
        assertTrue("question not closed", waitUntil(3000, () -> dialogView(page, "not check in tips") == null));
    }

    /** A guest who signs in and comes back is checked in: the line to the next day turns the check-in colour. */
    @Test
    public void signingInJoinsTheNextDayInTheCheckInColour() {
        RewardsHarness.signOut();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toRewardsActivity(home);
        ActivityController<MyRewardsActivity> controller = Robolectric.buildActivity(MyRewardsActivity.class, nextStarted()).setup();
        MyRewardsActivity page = controller.get();
        assertTrue("page not loaded", waitUntil(8000, () -> checkInDay(page, 1) != null));
        RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        controller.pause().resume(); // back from signing in
        assertTrue("points not shown", waitUntil(8000, () -> "10".contentEquals(page.mBinding.tvUserPointsNum.getText())));
        int checked = CommonUtil.getColor(com.prirevik.fd.R.color.color_rewards_check_in_module_checked_line);
        assertTrue("day 2 not joined to today", waitUntil(3000, () -> checkInDay(page, 1) != null
                && ((android.graphics.drawable.ColorDrawable) checkInDay(page, 1).vItemLeftLine.getBackground()).getColor() == checked));
    }

    /** The binding of the check-in module's day at index, or null while it is not drawn. */
    private static com.prirevik.fd.databinding.ItemCheckInStatusPointsInfoBinding checkInDay(MyRewardsActivity page, int index) {
        RecyclerView modules = page.mBinding.rvPageContent;
        for (int i = 0; i < modules.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(modules.getChildAt(i));
            if (binding instanceof com.prirevik.fd.databinding.ItemRewardsCheckinModuleLayoutBinding) {
                RecyclerView days = ((com.prirevik.fd.databinding.ItemRewardsCheckinModuleLayoutBinding) binding).rvCheckInInfoContainer;
                View day = days.getLayoutManager() == null ? null : days.getLayoutManager().findViewByPosition(index);
                return day == null ? null : DataBindingUtil.getBinding(day);
            }
        }
        return null;
    }

    @Test
    public void rateAppTaskGoOffersTheRating() {
        RewardsHarness.signIn(server, "rewards-" + System.nanoTime() + "@example.com");
        MyRewardsActivity page = open();
        RecyclerView modules = page.mBinding.rvPageContent;
        assertTrue("task not shown: " + RewardsHarness.texts(page), waitUntil(8000, () -> {
            int count = modules.getAdapter() == null ? 0 : modules.getAdapter().getItemCount();
            for (int i = 0; i < count && findText(decor(page), "Rate our app") == null; i++) {
                modules.scrollToPosition(i);
                idle();
            }
            return findText(decor(page), "Rate our app") != null;
        }));
        View task = (View) findText(decor(page), "Rate our app").getParent();
        assertNotNull("points of the task not shown", findText(task, "+10"));
        View go = findText(task, "Go");
        assertTrue("Go is " + go.getWidth() + "x" + go.getHeight() + " px", Math.min(go.getWidth(), go.getHeight()) >= CommonUtil.dip2px(page, 48f));
        Shopper.intoView(go);
        Shopper.touch(go);
        assertTrue("rating not offered", waitUntil(3000,
                () -> page.getSupportFragmentManager().findFragmentByTag("commentRateApp") != null));
    }

    /**
     * Buy with points (the rewards page's "View more" over its recommended goods) lists the goods,
     * each with the points it may use, under a one-line title bar; tapping a product opens it.
     */
    @Test
    public void buyWithPointsListsTheGoods() {
        MyRewardsActivity rewards = open();
        RecyclerView modules = rewards.mBinding.rvPageContent;
        assertTrue("recommended goods not shown: " + RewardsHarness.texts(rewards), waitUntil(8000, () -> {
            int count = modules.getAdapter() == null ? 0 : modules.getAdapter().getItemCount();
            for (int i = 0; i < count && findText(decor(rewards), "Pay part of it with points") == null; i++) {
                modules.scrollToPosition(i);
                idle();
            }
            return findText(decor(rewards), "Pay part of it with points") != null;
        }));
        View picture = findShown(decor(rewards), com.prirevik.fd.R.id.goodsImg);
        assertTrue("recommended goods show no picture", picture != null && picture.getHeight() > 0);
        while (nextStarted() != null) {
            // drop what the rewards page opened before the tap
        }
        findText((View) findText(decor(rewards), "Pay part of it with points").getParent(), "View more").performClick();
        Intent intent = nextStarted();
        assertNotNull("buy with points not opened", intent);
        assertEquals(BuyWithPointsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BuyWithPointsActivity> controller = Robolectric.buildActivity(BuyWithPointsActivity.class, intent).setup();
        BuyWithPointsActivity page = controller.get();
        assertTrue("goods not shown: " + RewardsHarness.texts(page),
                waitUntil(8000, () -> onScreen(findText(decor(page), "Use up to 2000 points"))));
        assertTrue("title not on screen: " + RewardsHarness.texts(page), onScreen(findText(decor(page), "Buy with points")));
        View product = findShown(decor(page), com.prirevik.fd.R.id.goods_layout);
        assertNotNull("no product to tap: " + RewardsHarness.texts(page), product);
        product.performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping a product opened nothing", detail);
        assertEquals(com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** Buy with points: at the end of the goods a pull up asks for the next page. */
    @Test
    public void buyWithPointsAsksForTheNextPage() {
        Activity rewards = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toBuyWithPointsActivity(rewards);
        BuyWithPointsActivity page = Robolectric.buildActivity(BuyWithPointsActivity.class, nextStarted()).setup().get();
        assertTrue("goods not shown: " + RewardsHarness.texts(page),
                waitUntil(8000, () -> findText(decor(page), "Use up to 2000 points") != null));
        Shopper.lastRow(page.findViewById(com.prirevik.fd.R.id.recyclerView)); // scrolled to the end
        Shopper.drag(decor(page), decor(page).getWidth() / 2f, decor(page).getHeight() * 3 / 4f, decor(page).getHeight() / 4f); // a finger's drag up
        assertTrue("next page not asked", waitUntil(5000, () -> lastRequest("/v5/surface/PointTopGoodsList").contains("page=[2]")));
    }

    /**
     * Clearance (the home feed's clearance "View more") lists the goods most off, with their names,
     * prices and the points each may use.
     */
    @Test
    public void clearanceListsTheGoods() {
        Activity home = Robolectric.buildActivity(com.prirevik.fd.module.main.MainActivity.class, new Intent()).setup().get();
        assertTrue("feed not shown", waitUntil(10000, () -> findShown(decor(home), com.prirevik.fd.R.id.content_container_rv) != null));
        RecyclerView feed = (RecyclerView) findShown(decor(home), com.prirevik.fd.R.id.content_container_rv);
        View[] more = new View[1]; // held as found: the feed may bind its rows again meanwhile
        assertTrue("clearance not shown: " + RewardsHarness.texts(home), waitUntil(8000, () -> {
            int count = feed.getAdapter() == null ? 0 : feed.getAdapter().getItemCount();
            for (int i = 0; i < count && clearanceMore(home) == null; i++) {
                feed.scrollToPosition(i);
                idle();
            }
            return (more[0] = clearanceMore(home)) != null;
        }));
        while (nextStarted() != null) {
            // drop what the start opened
        }
        ((View) more[0].getParent()).performClick();
        Intent intent = nextStarted();
        assertNotNull("clearance not opened", intent);
        assertEquals(ClearanceGoodsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ClearanceGoodsActivity> controller = Robolectric.buildActivity(ClearanceGoodsActivity.class, intent).setup();
        ClearanceGoodsActivity page = controller.get();
        assertTrue("goods not shown: " + RewardsHarness.texts(page),
                waitUntil(8000, () -> findText(decor(page), "Striped Cotton Tee") != null));
        assertNotNull(RewardsHarness.texts(page).toString(), findText(decor(page), "US$14.99"));
        assertNotNull("points not shown: " + RewardsHarness.texts(page), findText(decor(page), "750"));
        controller.pause().stop().destroy();
    }

    /**
     * The rewards page's clearance goods: the first page comes with the page, under its title, each
     * row with its picture; at the end of the page a pull up asks for the next page, and a row's tap
     * opens its product.
     */
    @Test
    public void clearanceModuleListsTheGoods() {
        MyRewardsActivity page = open();
        String title = page.getString(com.prirevik.fd.R.string.app_common_buy_points);
        assertTrue("clearance not shown: " + RewardsHarness.texts(page), waitUntil(8000, () -> findText(decor(page), title) != null));
        RecyclerView modules = page.mBinding.rvPageContent;
        View last = modules.getLayoutManager().findViewByPosition(modules.getAdapter().getItemCount() - 1);
        MyrewardSaleGoodsItemLayoutTd270Binding row = DataBindingUtil.getBinding(last);
        assertNotNull("no clearance row last", row);
        assertEquals("clearance picture height", CommonUtil.dip2px(page, 219f), row.goodsImg.getHeight());
        page.mBinding.nestedSv.scrollTo(0, page.mBinding.nestedSv.getChildAt(0).getHeight());
        Shopper.drag(decor(page), decor(page).getWidth() / 2f, decor(page).getHeight() * 3 / 4f, decor(page).getHeight() / 4f); // a finger's drag up
        assertTrue("next page not asked", waitUntil(5000, () -> lastRequest("/v3/surface/Clearance").contains("page=[2]")));
        while (nextStarted() != null) {
            // drop what the rewards page opened before the tap
        }
        Shopper.touch(row.shopPrice);
        Intent detail = nextStarted();
        assertNotNull("tapping a clearance row opened nothing", detail);
        assertEquals(com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
    }

    /** A clearance page that fails to load is asked for again at the next pull up, not skipped. */
    @Test
    public void failedClearancePageIsAskedForAgain() {
        MyRewardsActivity page = open();
        String title = page.getString(com.prirevik.fd.R.string.app_common_buy_points);
        assertTrue("clearance not shown: " + RewardsHarness.texts(page), waitUntil(8000, () -> findText(decor(page), title) != null));
        com.prirevik.stubserver.ApiServer.Handler clearance = server.handler("GET", "v3/surface/Clearance");
        server.route("GET", "v3/surface/Clearance", c -> com.prirevik.stubserver.ApiServer.Reply.fail(500, "Please try again."));
        try {
            page.mBinding.nestedSv.scrollTo(0, page.mBinding.nestedSv.getChildAt(0).getHeight());
            Shopper.drag(decor(page), decor(page).getWidth() / 2f, decor(page).getHeight() * 3 / 4f, decor(page).getHeight() / 4f);
            assertTrue("next page not asked", waitUntil(5000, () -> lastRequest("/v3/surface/Clearance").contains("page=[2]")));
            waitUntil(1000, () -> false);
        } finally {
            server.route("GET", "v3/surface/Clearance", clearance);
        }
        int asked = (int) server.received().stream().filter(l -> l.contains("/v3/surface/Clearance")).count();
        page.mBinding.nestedSv.scrollTo(0, page.mBinding.nestedSv.getChildAt(0).getHeight());
        Shopper.drag(decor(page), decor(page).getWidth() / 2f, decor(page).getHeight() * 3 / 4f, decor(page).getHeight() / 4f);
        assertTrue("no retry", waitUntil(5000, () -> server.received().stream().filter(l -> l.contains("/v3/surface/Clearance")).count() > asked));
        assertTrue(lastRequest("/v3/surface/Clearance"), lastRequest("/v3/surface/Clearance").contains("page=[2]"));
    }

    /** The clearance module's "View more", once the module is drawn with its title. */
    private static View clearanceMore(Activity home) {
        View title = findText(decor(home), "Clearance");
        return title == null ? null : findText((View) title.getParent(), "View more");
    }

    /** The window of the dialog the page shows under tag, or null. */
    private static View dialogView(androidx.fragment.app.FragmentActivity page, String tag) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing() ? null : dialog.getDialog().getWindow().getDecorView();
    }

    /** The word in the dialog the page shows under tag, or null. */
    private static View dialogWord(androidx.fragment.app.FragmentActivity page, String tag, String word) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null ? null : Shopper.textView(dialog.getDialog().getWindow().getDecorView(), word);
    }

    /** Shown, and within the window's bounds. */
    private static boolean onScreen(View view) {
        if (view == null || !com.prirevik.fd.StartHarness.shown(view)) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View decor = view.getRootView();
        return at[1] >= 0 && at[1] + view.getHeight() <= decor.getHeight() && at[0] >= 0 && at[0] + view.getWidth() <= decor.getWidth();
    }

    private static MyRewardsActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toRewardsActivity(home);
        Intent intent = nextStarted();
        assertNotNull("rewards not opened", intent);
        assertEquals(MyRewardsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyRewardsActivity.class, intent).setup().get();
    }
}
