/*
 * Robolectric tests of the My coupons tabs and the points coupon exchange, run with native
 * graphics at a fixed 360x780dp size. Each test signs in a new user through SignedInRun and
 * changes that user's coupons or points in stub-server state before opening a screen. open()
 * builds whichever activity a KActivityUtils launcher starts, and tab() reads the text of one
 * coupon tab fragment so that assertions apply to a single tab. Checks poll with waitFor because
 * the lists load from the server. The exchange test checks the user's state, the request sent and
 * the reloaded offer.
 */
package com.prirevik.fd.kotlin.module.mycoupons;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15: My coupons lists the user's coupons under Unused / Used / Expired, and the points shop
 * (coupon exchange) trades points for a coupon on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class CouponsTest extends SignedInRun {

    private static State.User newUser() {
        // Eight characters of a random UUID keep each test's e-mail, and so its user, unique.
        return signedIn("coupons-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
    }

    /** Starts the screen the way the given launcher does and builds the activity it started. */
    private static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> launcher) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the launcher started a different screen. A launcher that starts nothing gives a
        // null intent, and getComponent() then throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Texts of the coupon tab with this label. */
    private static List<String> tab(FragmentActivity activity, String label) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each coupon tab fragment carries a "data" string array whose first entry is its
            // label. Fragments without arguments or without that array are skipped.
            String[] data = f.getArguments() == null ? null : f.getArguments().getStringArray("data");
            // Only a tab whose view exists is read. A tab not yet created yields an empty list, so
            // waitFor keeps polling until it has been created.
            if (f instanceof MyCouponTabFragment && data != null && label.equals(data[0]) && f.getView() != null) {
                List<String> out = new ArrayList<>();
                collect(f.getView(), out);
                return out;
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void tabsListUnusedUsedAndExpiredCoupons() {
        State.User user = newUser();
        // WELCOME10 stays unused, SAVE15 was used on an order, OLD5 ran out long ago.
        user.coupons.get(1).addProperty("used", true);
        JsonObject old = user.coupons.get(0).deepCopy();
        old.addProperty("coupon_code", "OLD5");
        // The copy differs from the original only in its code and end time, so it can appear only
        // under Expired.
        old.addProperty("coupon_etime", "1600000000");
        user.coupons.add(old);

        // Passing the launcher as a method reference starts the screen exactly as the app's own
        // helper does.
        KMyCouponActivity coupons = open(KMyCouponActivity.class, KActivityUtils.INSTANCE::toCouponActivity);
        assertTrue("unused coupons not shown: " + tab(coupons, "Unused"),
                waitFor(() -> tab(coupons, "Unused").contains("Code: WELCOME10"), 8000));
        assertFalse(tab(coupons, "Unused").contains("Code: SAVE15"));
        assertFalse(tab(coupons, "Unused").contains("Code: OLD5"));

        // The user taps the "Used" tab, then the "Expired" one.
        ((com.google.android.material.tabs.TabLayout) coupons.findViewById(R.id.tabLayout)).getTabAt(1).getCustomView().performClick();
        assertTrue("used coupons not shown: " + tab(coupons, "Used"),
                waitFor(() -> tab(coupons, "Used").contains("Code: SAVE15"), 8000));
        assertFalse(tab(coupons, "Used").contains("Code: WELCOME10"));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) coupons.findViewById(R.id.viewpager)).getCurrentItem());
        ((com.google.android.material.tabs.TabLayout) coupons.findViewById(R.id.tabLayout)).getTabAt(2).getCustomView().performClick();
        assertTrue("expired coupons not shown: " + tab(coupons, "Expired"),
                waitFor(() -> tab(coupons, "Expired").contains("Code: OLD5"), 8000));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) coupons.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void pointsBuyACouponInTheCouponExchange() {
        State.User user = newUser();
        // 150 points against an offer that costs 100, so the exchange leaves 50, which is what the
        // later wait looks for.
        user.points = 150;
        int before = user.coupons.size();
        CouponExchangeActivity shop = open(CouponExchangeActivity.class, KActivityUtils.INSTANCE::toCouponExchangeActivity);
        assertTrue("offer not shown: " + texts(shop),
                waitFor(() -> shop.findViewById(R.id.exchange) != null && shop.findViewById(R.id.exchange).isShown(), 8000));
        assertTrue(texts(shop).toString(), texts(shop).contains("Available"));

        shop.findViewById(R.id.exchange).performClick();
        // Gives the confirmation fragment time to be added before it is looked up by the tag
        // "CouponExchange".
        settle(300);
        Fragment confirm = shop.getSupportFragmentManager().findFragmentByTag("CouponExchange");
        assertNotNull("no confirmation asked", confirm);
        // Clicking the confirmation's ftv_sure button is what sends the exchange.
        confirm.getView().findViewById(R.id.ftv_sure).performClick();

        assertTrue("exchange not sent: " + server.received(), waitFor(() -> user.points == 50, 8000));
        // The exchange request must name offer id 1 in change_id.
        assertTrue(lastRequest("POST v1/surface/PointsExchange").contains("change_id=[1]"));
        // Exactly one coupon is added, appended after the existing ones, with the code POINTS5.
        assertEquals(before + 1, user.coupons.size());
        assertEquals("POINTS5", user.coupons.get(before).get("coupon_code").getAsString());
        // The list is read again: 50 points no longer cover the offer.
        assertTrue("list not reloaded: " + texts(shop),
                waitFor(() -> texts(shop).contains("You need 100 points."), 8000));
        assertTrue(texts(shop).contains("Unavailable"));

        // A finger on the title bar's back arrow closes the shop.
        Shopper.touch(shop.findViewById(R.id.menu));
        // Touching the menu view must finish the activity at once, with no wait.
        assertTrue("back arrow left the shop open", shop.isFinishing());
    }
}
