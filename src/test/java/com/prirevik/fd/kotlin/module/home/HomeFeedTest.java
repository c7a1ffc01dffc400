package com.prirevik.fd.kotlin.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.HomeConvertBestSellingData;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.home.v4.TabBestSellingFragmentV1;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.products.CommonProductsActivity;
import com.prirevik.fd.module.toppick.TopPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Home feed (MainActivity tab 0, HomeFragmentV1): the server's modules are shown (banner,
 * navigation, best selling with prices); tapping a best-selling product opens its product page
 * and tapping the banner opens the category list it links to; touching top picks' "View all" opens
 * the top picks and its "change" shows other products; the Tops tab lists the Tops products, also
 * when the tab is given the Tops' route while it still loads more.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends BrowseTestBase {

    @Test
    public void feedShowsModulesAndTapsOpenProductAndCategory() {
        server.state.indexPopupShown.clear(); // a phone the stand-in has not offered the popup yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // a guest is offered the sign-up coupons once; the popup's button leads to sign-in
        assertTrue("coupons popup not shown", waitUntil(8000, () -> couponPopup(main) != null
                && findText(couponPopup(main), "$10 OFF") != null && findText(couponPopup(main), "15% OFF") != null));
        Shopper.touch(couponPopup(main).findViewById(R.id.tv_coupon_user_confirm));
        Intent signIn = nextStarted();
        assertNotNull("the popup's button opened nothing", signIn);
        assertEquals(com.prirevik.fd.module.login.Login2Activity.class.getName(), signIn.getComponent().getClassName());
        assertTrue("popup not closed", waitUntil(3000, () -> couponPopup(main) == null));
        long asked = server.received().stream().filter(l -> l.contains("/v3/surface/IndexPopup")).count();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue(waitUntil(8000, () -> server.received().stream().filter(l -> l.contains("/v3/surface/IndexPopup")).count() > asked));
        waitUntil(1000, () -> false);
        assertNull("popup offered twice", couponPopup(again));
        again.finish();
        assertTrue("home feed not shown", waitUntil(10000, () -> findShown(decor(main), R.id.vp_home_banner_guide) != null
                && findText(decor(main), "Dresses") != null));
        assertTrue(requested("/v4/surface/index"));
        while (nextStarted() != null) {
            // drop what the start itself opened
        }

        firstClickable(findShown(decor(main), R.id.vp_home_banner_guide)).performClick();
        Intent list = nextStarted();
        assertNotNull("tapping the banner opened nothing", list);
        assertEquals(CommonProductsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("100", list.getExtras().getString("route_sn"));

        // top picks' "View all", touched, opens the top picks
        View feed = (View) findShown(decor(main), R.id.vp_home_banner_guide).getParent();
        while (!(feed instanceof RecyclerView)) feed = (View) feed.getParent();
        RecyclerView rows = (RecyclerView) feed;
        assertTrue("top picks' View all not shown", waitUntil(6000, () -> {
            View all = findShown(decor(main), R.id.view_all);
            if (all != null && Shopper.bottomInWindow(all) < decor(main).getHeight()) return true;
            rows.scrollBy(0, 200);
            return false;
        }));
        Shopper.touch(findShown(decor(main), R.id.view_all));
        Intent picks = nextStarted();
        assertNotNull("touching View all opened nothing", picks);
        assertEquals(TopPickActivity.class.getName(), picks.getComponent().getClassName());
        // its "change", touched, shows as many other products (their categories' names) in place of those shown, then the first again
        View pickRows = findShown(decor(main), R.id.top_picks_content_rv);
        java.util.List<String> shown = Shopper.texts(pickRows);
        Shopper.intoView(findShown(decor(main), R.id.top_picks_change_iv));
        Shopper.touch(findShown(decor(main), R.id.top_picks_change_iv));
        assertTrue("change showed no other products than " + shown + ": " + Shopper.texts(pickRows), !shown.isEmpty() && waitUntil(8000,
                () -> Shopper.texts(pickRows).size() == shown.size() && !Shopper.texts(pickRows).equals(shown)));
        Shopper.touch(findShown(decor(main), R.id.top_picks_change_iv));
        assertTrue("after the last page, not the first again", waitUntil(8000, () -> Shopper.texts(pickRows).equals(shown)));
        // the buyer-show module, brought into view by dragging the feed up with a finger, and its photo, touched, opens the buyer-show dialog
        View[] show = {null};
        int[] feedAt = new int[2];
        rows.getLocationInWindow(feedAt);
        Runnable dragUp = () -> Shopper.drag(decor(main), feedAt[0] + rows.getWidth() / 2f, feedAt[1] + rows.getHeight() * 0.6f, feedAt[1] + rows.getHeight() * 0.4f);
        assertTrue("buyer-show module not reached by dragging the feed", waitUntil(20000, () -> {
            show[0] = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(i)) instanceof com.prirevik.fd.databinding.ItemHomeBuyerShowLayoutBinding) {
                    show[0] = rows.getChildAt(i).findViewById(R.id.view_pager);
                }
            }
            int middle = show[0] == null ? -1 : Shopper.bottomInWindow(show[0]) - show[0].getHeight() / 2;
            if (show[0] != null && show[0].getHeight() > 0 && middle > feedAt[1] && middle < feedAt[1] + rows.getHeight()) return true;
            dragUp.run();
            return false;
        }));
        // the catalogue's first photo carries product 1 (US$39.99), its second products 2 and 3 (US$14.99);
        // the photo touched is the page under the pager's middle (Robolectric draws no frames, so its turns do not move it)
        ViewPager photos = (ViewPager) show[0];
        View page = null;
        for (int i = 0; i < photos.getChildCount(); i++) {
            View p = photos.getChildAt(i);
            if (p.getLeft() - photos.getScrollX() <= photos.getWidth() / 2 && p.getRight() - photos.getScrollX() > photos.getWidth() / 2) page = p;
        }
        assertNotNull("no photo under the finger", page);
        String price = ((com.prirevik.fd.databinding.ItemHomeBuyerShowItemLayoutBinding) androidx.databinding.DataBindingUtil.getBinding(page))
                .getImg().endsWith("/1.jpg") ? "US$39.99" : "US$14.99";
        Shopper.touch(show[0]);
        View dialog = Shopper.shownDialog(main);
        assertNotNull("buyer-show dialog not opened", dialog);
        assertNotNull(Shopper.texts(dialog).toString(), findText(dialog, "Style gallery"));
        assertTrue("the photo's product not listed in the dialog", waitUntil(4000, () -> findText(dialog, price) != null));
        main.getSupportFragmentManager().executePendingTransactions();
        ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("LuckyDrawLackPointDialog")).dismiss();

        // best selling follows, with its prices; tapping a product opens its product page
        ViewGroup[] bestSelling = {null};
        assertTrue("best selling not shown", waitUntil(20000, () -> {
            bestSelling[0] = (ViewGroup) findShown(decor(main), R.id.rv_goods_container);
            if (bestSelling[0] != null && bestSelling[0].getChildCount() > 0 && findText(bestSelling[0], "US$39.99") != null
                    && Shopper.bottomInWindow(bestSelling[0].getChildAt(0)) <= feedAt[1] + rows.getHeight()) return true;
            dragUp.run();
            return false;
        }));
        android.view.View picture = bestSelling[0].getChildAt(0).findViewById(R.id.goodsImg);
        assertTrue("product picture has no frame", picture.getWidth() > 0 && picture.getHeight() > 0);
        picture.performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping a product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("vid", 0));
        rows.scrollToPosition(0);

        // the Tops tab lists the Tops products, not the other categories'
        ((View) findText(findShown(decor(main), R.id.tabLayout), "Tops").getParent()).performClick();
        ViewPager pager = (ViewPager) findShown(decor(main), R.id.view_pager);
        assertTrue("the Tops tab lists no Tops products", waitUntil(8000, () -> findText(pageInView(pager), "US$14.99") != null
                && findText(pageInView(pager), "US$29.50") != null));
        assertNull(findText(pageInView(pager), "US$39.99"));
    }

    @Test
    public void categoryTabCartButtonOpensTheAddToCartPanel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue("Tops tab not shown", waitUntil(10000, () -> findShown(decor(main), R.id.tabLayout) != null
                && findText(findShown(decor(main), R.id.tabLayout), "Tops") != null));
        ((View) findText(findShown(decor(main), R.id.tabLayout), "Tops").getParent()).performClick();
        ViewPager pager = (ViewPager) findShown(decor(main), R.id.view_pager);
        View[] cart = {null};
        // the pager slides to the tab's page frame by frame, as the screen draws them
        assertTrue("no cart button on the Tops products", waitUntil(8000, () -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth() && pageInView(pager) != null
                    && (cart[0] = findShown(pageInView(pager), R.id.iv_goods_add_to_cart)) != null;
        }));
        // the cart button of a Tops product, touched, opens the add-to-cart panel
        com.prirevik.fd.module.checkout.v2.Shopper.touch(cart[0]);
        assertTrue("add-to-cart panel not opened", waitUntil(3000,
                () -> main.getSupportFragmentManager().findFragmentByTag("add2cart") != null));
    }

    @Test
    public void aNewRouteWhileMoreLoadsListsTheNewRoutesProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue("home feed not shown", waitUntil(10000, () -> findShown(decor(main), R.id.vp_home_banner_guide) != null));
        View feed = (View) findShown(decor(main), R.id.vp_home_banner_guide).getParent();
        while (!(feed instanceof RecyclerView)) feed = (View) feed.getParent();
        RecyclerView rows = (RecyclerView) feed;
        TabBestSellingFragmentV1[] tab = {null};
        assertTrue("best selling not shown", waitUntil(20000, () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            tab[0] = bestSellingTab(main.getSupportFragmentManager());
            return tab[0] != null && tab[0].getView() != null && findText(tab[0].getView(), "US$39.99") != null;
        }));
        // more is asked for (as a scroll near the end does), and before it answers the home's update
        // gives the tab the Tops' route
        tab[0].getIndexBestSellingInfo$fd_app(false);
        tab[0].refreshDataByData(new HomeConvertBestSellingData("200", false, false));
        assertTrue("the tab does not list the Tops products alone", waitUntil(8000, () -> findText(tab[0].getView(), "US$14.99") != null
                && findText(tab[0].getView(), "US$39.99") == null));
    }

    /** The first best-selling tab among the fragments of fm and their children, or null. */
    private static TabBestSellingFragmentV1 bestSellingTab(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof TabBestSellingFragmentV1) return (TabBestSellingFragmentV1) f;
            TabBestSellingFragmentV1 inner = f.isAdded() ? bestSellingTab(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The window of the home's coupons popup while it shows, or null. */
    private static View couponPopup(MainActivity main) {
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainCouponDialog");
        return popup == null || popup.getDialog() == null || !popup.getDialog().isShowing() ? null : popup.getDialog().getWindow().getDecorView();
    }

    /** The page the pager shows (or scrolls to: Robolectric draws no frames, which move it). */
    private static View pageInView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        }
        return null;
    }
}
