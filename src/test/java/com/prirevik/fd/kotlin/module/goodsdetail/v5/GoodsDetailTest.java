package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: a product card opens the detail page, which shows the server's product (name, price)
 * and records the view; a product the server no longer has shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class GoodsDetailTest extends ShopJobBase {

    @Before
    public void freshTapGuard() {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
    }

    @Test
    public void detailShowsTheProductFromTheServer() {
        Shopper.signIn(server, "detail" + System.nanoTime() + "@test.example");
        GoodsDetailActivityV5 detail = openDetail(4, "Silk Button Blouse");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue("product name not shown: " + shown, shown.contains("Silk Button Blouse"));
        assertTrue("price not shown: " + shown, shown.contains("US$29.50"));
        assertTrue("add button not shown: " + shown, shown.contains("Add to cart"));
        assertNotNull("detail not asked for product 4: " + server.received(), request("GET", "/v3/surface/detail", "virtual_goods_id", "4"));
        assertNotNull("view not recorded", request("POST", "/v3/surface/viewHistory", "virtual_goods_id", "4"));

        // the Description tab shows the product's material and fit lines
        View decor = detail.getWindow().getDecorView();
        RecyclerView rows = recycler(detail.mBinding.baseContainer);
        assertTrue("no Description tab: " + texts(decor), settle(6000, () -> {
            rows.scrollBy(0, 200);
            return clickableWithText(decor, "Description") != null;
        }));
        assertTrue("description lines not shown: " + texts(decor), showsDescription(detail, rows));

        // a sold-out size reloads the page (as the add-to-cart panel asks) with the description in sight
        int before = server.received().size();
        EventBus.getDefault().post(new MessageEvent(EventType.someGoodsSoldOutEvent, "4", ""));
        assertTrue("page not reloaded", settle(3000, () -> requestFrom(before, "GET", "/v3/surface/detail", "virtual_goods_id", "4") != null));
        assertTrue("description lines not shown after the reload: " + texts(decor), showsDescription(detail, rows));

        // the coupon row, touched, opens the shopper's coupons (the page builds the row with the product when the
        // shopper's coupons are in: on a first visit they may come after the product, so it is looked for once reloaded)
        RecyclerView list = recycler(detail.mBinding.baseContainer);
        View window = detail.getWindow().getDecorView();
        assertTrue("coupon row not shown: " + texts(window), settle(15000, () -> {
            View get = detail.findViewById(com.prirevik.fd.R.id.tv_get_button);
            boolean above = get != null && Shopper.bottomInWindow(get) - get.getHeight() < 0;
            if (get != null && get.isShown() && !above && Shopper.bottomInWindow(get) < window.getHeight() - 100) return true;
            // down the page (up when the row passed the top; from the top again at the end, as rows still come in)
            if (!above && !list.canScrollVertically(1)) list.scrollToPosition(0);
            else list.scrollBy(0, above ? -150 : 150);
            return false;
        }));
        Shopper.touch((View) detail.findViewById(com.prirevik.fd.R.id.tv_get_button).getParent());
        assertTrue("coupons not opened", settle(3000, () -> detail.getSupportFragmentManager().findFragmentByTag("use coupons") != null));
        // the dialog lists the shopper's coupons for product pages under its title (SAVE15 as 15% off), Add to cart reads white; its X closes it
        View coupons = Shopper.shownDialog(detail);
        assertTrue("coupons not listed: " + texts(coupons), settle(3000, () -> texts(coupons).containsAll(Arrays.asList("Coupons", "Code: WELCOME10", "Code: SAVE15", "15% off"))));
        assertEquals(android.graphics.Color.WHITE, ((android.widget.TextView) coupons.findViewById(com.prirevik.fd.R.id.add_to_cart_btn)).getCurrentTextColor());
        Shopper.touch(coupons.findViewById(com.prirevik.fd.R.id.iv_close));
        assertTrue("the X did not close the coupons", settle(1000, () -> detail.getSupportFragmentManager().findFragmentByTag("use coupons") == null));
    }

    /** Taps the Description tab and waits for its material and fit lines. */
    private static boolean showsDescription(GoodsDetailActivityV5 detail, RecyclerView rows) {
        View decor = detail.getWindow().getDecorView();
        settle(500, () -> false);
        clickableWithText(decor, "Description").performClick();
        // Robolectric draws no frames: the pager's scroll to the page (600 ms at most) runs as frames would run it
        ViewPager pages = detail.findViewById(com.prirevik.fd.R.id.viewpager);
        settle(1000, () -> {
            pages.computeScroll();
            return false;
        });
        rows.scrollBy(0, 300);
        return settle(3000, () -> texts(decor).containsAll(Arrays.asList("Material", "Cotton", "Fit", "Regular")));
    }

    @Test
    public void productTheServerNoLongerHasShowsItsMessage() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toGoodsDetailAty(list, 999, null, false, null, null, true, false, false, null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        GoodsDetailActivityV5 detail = Robolectric.buildActivity(GoodsDetailActivityV5.class, intent).setup().get();
        assertTrue("refusal not shown", settle(8000, () -> "This item is no longer available.".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(request("GET", "/v3/surface/detail", "virtual_goods_id", "999"));
        assertFalse("a product was shown", texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("US$")));
    }

    @Test
    public void sizesShowAndTheSizeChartEntryOpensTheChart() {
        GoodsDetailActivityV5 detail = openDetail(4, "Silk Button Blouse");
        View decor = detail.getWindow().getDecorView();
        RecyclerView rows = recycler(detail.mBinding.baseContainer);
        assertNotNull("no product rows", rows);
        // scroll down to the size row
        assertTrue("size chart entry not shown: " + texts(decor), settle(4000, () -> {
            rows.scrollBy(0, 200);
            return clickableWithText(decor, "Size chart") != null;
        }));
        assertTrue("size chips not shown: " + texts(decor), texts(decor).containsAll(Arrays.asList("S", "M", "L", "XL")));
        // the M chip is seen (not drawn see-through) and, touched, picks its size
        View m = Shopper.textView(rows, "M");
        Shopper.intoView(m);
        float alpha = 1f;
        for (View v = m; v != null && v != decor; v = v.getParent() instanceof View ? (View) v.getParent() : null) alpha *= v.getAlpha();
        assertTrue("size chip M drawn at alpha " + alpha, alpha > 0.5f);
        assertEquals("a size picked before any touch", 0, detail.getMModel().getMSelectSizeStyleId());
        Shopper.touch(m);
        assertTrue("touching M picked no size", detail.getMModel().getMSelectSizeStyleId() != 0);
        clickableWithText(decor, "Size chart").performClick();
        assertTrue("size chart not opened", settle(3000, () -> detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHART") != null
                || shadowOf(detail).peekNextStartedActivity() != null));
    }

    @Test
    public void reviewsStripShowsTheCountAndOpensTheReviews() {
        GoodsDetailActivityV5 detail = openDetail(1, "Floral Wrap Dress");
        View decor = detail.getWindow().getDecorView();
        // the rating under the price, touched, opens the reviews; the unused rating row stays hidden
        assertFalse("an empty second rating shown", detail.findViewById(com.prirevik.fd.R.id.comment_rating_bar_bottom).isShown());
        android.widget.ImageView arrow = detail.findViewById(com.prirevik.fd.R.id.rate_arrow);
        assertTrue("the rating's arrow does not show: " + arrow.getWidth() + "x" + arrow.getHeight(),
                arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0 && arrow.getDrawable() != null);
        Shopper.touch(detail.findViewById(com.prirevik.fd.R.id.rate));
        Intent fromRating = shadowOf(detail).getNextStartedActivity();
        assertTrue("touching the rating opened no reviews", fromRating != null && fromRating.getComponent().getClassName().endsWith("CommentsAtyV4"));
        RecyclerView rows = recycler(detail.mBinding.baseContainer);
        assertTrue("reviews strip not shown: " + texts(decor), settle(4000, () -> {
            rows.scrollBy(0, 200);
            return clickableWithText(decor, "View all") != null;
        }));
        assertTrue(texts(decor).toString(), texts(decor).containsAll(Arrays.asList("Reviews", "(3)")));
        clickableWithText(decor, "View all").performClick();
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertNotNull("tapping View all opened nothing", reviews);
        assertTrue(reviews.getComponent().getClassName().endsWith("CommentsAtyV4"));
        assertTrue("1".equals(reviews.getStringExtra("virtual_goods_id")));

        // the back arrow, touched, closes the page (product 1 has the navigator's tabs beside it)
        Shopper.touch(detail.findViewById(com.prirevik.fd.R.id.go_back_iv));
        assertTrue("the back arrow did not close the page", detail.isFinishing());
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
