package com.prirevik.fd.module.history;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.route.ShadowARouterTables;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 23: a product page the user opened is recorded on the server; its "More" menu's "Recently
 * viewed" (path /prirevik/view_recently) opens the history screen, which lists that product; its
 * edit tap shows the remove bar, whose Remove (48dp, touched) removes the ticked product.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class}, qualifiers = "w360dp-h780dp")
public class ViewHistoryTest extends ShopJobBase {

    @Before
    public void freshStart() throws Exception {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
        call("DELETE", "/v3/surface/viewHistory", "uuid=");
    }

    @Test
    public void viewedProductIsListedInRecentlyViewed() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(6, "Leather Ankle Boots");
        assertTrue("view not recorded", settle(3000, () -> request("POST", "/v3/surface/viewHistory", "virtual_goods_id", "6") != null));

        // on a first visit the More menu shows by itself as a guide for 5 s; once it has gone, More is touched
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("no guide", settle(9000, () -> shadowOf(app).getLatestPopupWindow() != null && !shadowOf(app).getLatestPopupWindow().isShowing()));
        Shopper.touch(detail.findViewById(R.id.ll_more));
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        assertTrue("More menu not shown", more.isShowing());
        // its rows show their words; Wishlist and Recently viewed, touched, open their pages
        View menu = more.getContentView();
        assertTrue("More rows not shown: " + texts(menu), texts(menu).containsAll(java.util.Arrays.asList("Wishlist", "Recently viewed")));
        Shopper.touch(Shopper.textView(menu, "Wishlist"));
        Intent wishlist = shadowOf(app).getNextStartedActivity();
        assertNotNull("Wishlist opened nothing", wishlist);
        assertEquals(com.prirevik.fd.module.favorite.FavoriteActivity.class.getName(), wishlist.getComponent().getClassName());
        Shopper.touch(Shopper.textView(menu, "Recently viewed"));
        Intent[] next = new Intent[1];
        settle(5000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("Recently viewed opened nothing", next[0]);
        assertEquals(ViewGoodsHistoryActivity.class.getName(), next[0].getComponent().getClassName());

        ViewGoodsHistoryActivity history = Robolectric.buildActivity(ViewGoodsHistoryActivity.class, next[0]).setup().get();
        View decor = history.getWindow().getDecorView();
        assertTrue("viewed product not listed: " + texts(decor), settle(8000, () -> texts(decor).contains("Leather Ankle Boots")));
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.contains("US$79.00"));
        assertFalse("other products listed: " + shown, shown.contains("Canvas Sneakers") || shown.contains("Floral Wrap Dress"));
        assertNotNull(request("GET", "/v3/surface/viewHistory", "page", "1"));
        // the title bar's bag icon opens the bag
        Shopper.touch(history.findViewById(R.id.uiSearchBar_cart_img));
        Intent cart = shadowOf(app).getNextStartedActivity();
        assertNotNull("the bag icon opened nothing", cart);
        assertEquals(com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity.class.getName(), cart.getComponent().getClassName());

        // The edit tap shows the multi-select remove bar.
        assertFalse(shown.contains("Select all"));
        history.findViewById(R.id.iv_change_cell).performClick();
        assertTrue("remove bar not shown: " + texts(decor),
                settle(3000, () -> texts(decor).contains("Select all") && texts(decor).contains("Remove")));
        // removing all asks about the viewed items: Select all, then Remove, a finger high (48dp), by touch
        Shopper.touch(clickableWithText(decor, "Select all"));
        View remove = clickableWithText(decor, "Remove");
        float dp = history.getResources().getDisplayMetrics().density;
        assertTrue("Remove is " + remove.getWidth() + "x" + remove.getHeight() + " px", remove.getHeight() >= (int) (48 * dp) && remove.getWidth() >= (int) (48 * dp));
        Shopper.touch(remove);
        androidx.fragment.app.Fragment list = history.getSupportFragmentManager().findFragmentById(R.id.wishlist_fragment);
        androidx.fragment.app.DialogFragment[] ask = new androidx.fragment.app.DialogFragment[1];
        assertTrue("no question", settle(3000, () -> (ask[0] = (androidx.fragment.app.DialogFragment) list.getChildFragmentManager().findFragmentByTag("item delete")) != null && ask[0].getView() != null));
        assertTrue(texts(ask[0].getView()).toString(), texts(ask[0].getView()).contains("Are you sure you want to remove the item(s)?"));
        // its Remove, touched, has the server drop the ticked product, and the list lets it go
        Shopper.touch(Shopper.textView(ask[0].getView(), "Remove"));
        assertTrue("removal not sent", settle(5000, () -> request("DELETE", "/v3/surface/viewHistory", "virtual_goods_id", "6") != null));
        assertTrue("still listed: " + texts(decor), settle(5000, () -> !texts(decor).contains("Leather Ankle Boots")));
    }

    /** Dragged up for more, the history asks the server for its second page, not the first again. */
    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        call("POST", "/v3/surface/viewHistory", "virtual_goods_id=6&uuid=");
        ViewGoodsHistoryActivity history = Robolectric.buildActivity(ViewGoodsHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewGoodsHistoryActivity.class)).setup().get();
        View decor = history.getWindow().getDecorView();
        assertTrue("viewed product not listed: " + texts(decor), settle(8000, () -> texts(decor).contains("Leather Ankle Boots")));
        View rows = history.findViewById(R.id.mRecyclerview);
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        Shopper.drag(decor, at[0] + rows.getWidth() / 2f, at[1] + rows.getHeight() * 0.8f, at[1] + rows.getHeight() * 0.2f);
        assertTrue("second page not asked for",
                settle(5000, () -> request("GET", "/v3/surface/viewHistory", "page", "2") != null));
    }
}
