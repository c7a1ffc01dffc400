package com.prirevik.fd.kotlin.module.newzone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.module.checkout.v2.Shopper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Newcomer zone (NewZoneActivity, a link to originPage=newcomer): the zone shows the server's
 * modules for newcomers, here the new products by category, with their prices, a tap opening one;
 * leaving it offers a guest the new-user coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class NewZoneTest extends BrowseTestBase {

    @Test
    public void zoneShowsTheNewcomerProducts() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.excuteNavigator(home, "originPage=newcomer&title=Welcome", "scheme");
        Intent intent = nextStarted();
        assertNotNull("the zone was not opened", intent);
        assertEquals(NewZoneActivity.class.getName(), intent.getComponent().getClassName());

        Activity zone = Robolectric.buildActivity(NewZoneActivity.class, intent).setup().get();
        assertTrue("zone modules not shown", waitUntil(8000, () -> findText(decor(zone), "New in for you") != null));
        assertTrue(requested("/v1/surface/userZone"));
        assertTrue(requested("/v1/surface/userZoneTips"));
        assertTrue("new products not shown", waitUntil(3000, () -> findText(decor(zone), "Shoes") != null));
        assertNotNull(findText(decor(zone), "Dresses"));

        // the first tab's new product shows its price, and a tap opens it
        assertTrue("new product's price not shown", waitUntil(8000, () -> findText(decor(zone), "US$45.00") != null));
        waitUntil(2000, () -> false);
        assertEquals("the new product is listed more than once", 1, java.util.Collections.frequency(com.prirevik.fd.module.checkout.v2.Shopper.texts(decor(zone)), "US$45.00"));
        while (nextStarted() != null) {
            // drop what the zone itself opened
        }
        ((View) findText(decor(zone), "US$45.00").getParent()).findViewById(R.id.goodsImg).performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping a new product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("vid", 0));
    }

    @Test
    public void leavingOffersTheNewcomerCoupons() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.excuteNavigator(home, "originPage=newcomer", "scheme");
        NewZoneActivity zone = Robolectric.buildActivity(NewZoneActivity.class, nextStarted()).setup().get();
        // the coupons come with the tips reply, apart from the zone's modules
        assertTrue("zone not loaded", waitUntil(8000, () -> findText(decor(zone), "New in for you") != null && zone.getVm().getCouponModel() != null));

        Shopper.touch(decor(zone).findViewById(R.id.menu)); // a finger on the back arrow
        assertTrue("no exit offer", waitUntil(3000, () -> zone.getSupportFragmentManager().findFragmentByTag("NewZoneExitCouponDialog") != null));
        DialogFragment offer = (DialogFragment) zone.getSupportFragmentManager().findFragmentByTag("NewZoneExitCouponDialog");
        assertTrue("the coupons are not offered", waitUntil(3000, () -> findText(offer.getDialog().getWindow().getDecorView(), "$10 OFF") != null));
        assertFalse(zone.isFinishing());
        // a finger on "Not now" leaves the zone
        View notNow = Shopper.textView(offer.getDialog().getWindow().getDecorView(), "Not now");
        assertNotNull("\"Not now\" has no word", notNow);
        Shopper.touch(notNow);
        assertTrue("\"Not now\" did not leave", zone.isFinishing());
    }
}
