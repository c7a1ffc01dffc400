/*
 * Robolectric tests that drive the wishlist screens against the server reached through the base
 * class's call and request helpers. Before each test the static clickMills field is zeroed and
 * every saved product is deleted over HTTP, so each test starts from an empty wishlist. Each test
 * acts through the UI and waits with settle for a logged request or a changed view. It then checks
 * the server's state with a direct GET. Robolectric does not launch the activities the app starts,
 * so each test reads the recorded Intent from the shadow and builds that activity itself.
 */
package com.prirevik.fd.module.favorite;

import android.content.Intent;
import android.view.View;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
 * Job 22: the heart on a product page saves the product on the server; the wishlist screen then
 * lists it (name, price, a picture in the row's frame) instead of its empty view; Cancel leaves its
 * edit mode. A wishlist row's bag button adds the size chosen in its sheet to the bag; a second tap
 * on the heart removes the product again. An empty wishlist's Shop now opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class FavoriteTest extends ShopJobBase {

    @Before
    public void freshStart() throws Exception {
        // Zeroing this static stamp keeps a value stored by clicks in an earlier test in the same
        // process from carrying into this one.
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
        // the guest's wishlist on the server starts empty
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"virtual_goods_id\":(\\d+)").matcher(call("GET", "/v3/favorite", "uuid="));
        while (m.find()) call("DELETE", "/v3/favorite", "virtual_goods_id=" + m.group(1) + "&uuid=");
    }

    @Test
    public void heartOnDetailPutsProductOnWishlist() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(5, "Canvas Sneakers");
        detail.findViewById(R.id.is_collected_iv).performClick();
        // settle polls for up to 5 s until the server has logged a POST naming product 5; the next
        // line then reads the saved list back to confirm the save took effect.
        assertTrue("save not sent", settle(5000, () -> request("POST", "/v3/favorite", "virtual_goods_id", "5") != null));
        assertTrue(call("GET", "/v3/favorite", "uuid=").contains("\"name\":\"Canvas Sneakers\""));

        // The utility only records a start on the detail's shadow, so the Intent is fetched from
        // there and the activity is built from it by hand.
        KActivityUtils.INSTANCE.toFavoriteActivity(detail, false);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        View decor = fav.getWindow().getDecorView();
        // The list loads asynchronously, so its text is polled for up to 8 s; the later assertions
        // read the settled view once.
        assertTrue("saved product not listed: " + texts(decor), settle(8000, () -> texts(decor).contains("Canvas Sneakers")));
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.contains("US$34.99"));
        assertFalse("empty view still shown: " + shown, shown.contains("Your wishlist is empty"));
        // The list must have asked for its first page with after=1.
        assertNotNull(request("GET", "/v3/favorite", "after", "1"));
        // Two parents up from the name's TextView is the row, and the picture is searched only
        // inside that row.
        View picture = ((View) Shopper.textView(decor, "Canvas Sneakers").getParent().getParent()).findViewById(R.id.goods_img);
        // 82dp in pixels, e.g. at density 2.0, 82 × 2 = 164 px; width must match exactly, height
        // may be taller.
        int frame = Math.round(82 * fav.getResources().getDisplayMetrics().density); // as the bag's rows
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() == frame && picture.getHeight() >= frame);

        // edit mode: the delete icon gives way to Cancel, whose touch leaves it
        Shopper.touch(decor.findViewById(R.id.iv_change_cell));
        // The remove bar lives in the wishlist fragment's own view, so it is looked up there
        // rather than in the decor.
        View remove = fav.getSupportFragmentManager().findFragmentById(R.id.wishlist_fragment).getView().findViewById(R.id.ll_remove);
        assertTrue("edit mode not entered", settle(2000, () -> com.prirevik.fd.StartHarness.shown(remove)));
        View cancel = Shopper.textView(decor, "Cancel");
        assertNotNull("no Cancel shown: " + texts(decor), cancel);
        Shopper.touch(cancel);
        // Checked at once, with no settle: leaving edit mode must take effect within the touch
        // itself.
        assertFalse("still in edit mode", com.prirevik.fd.StartHarness.shown(remove));
    }

    @Test
    public void wishlistRowAddsTheChosenSizeToTheBag() throws Exception {
        // Product 4 is saved straight on the server, so this test does not depend on the detail
        // page's heart.
        call("POST", "/v3/favorite", "virtual_goods_id=4&uuid=");
        // With the bag emptied first, the later GET of the cart can only show the line added here.
        emptyBag();
        // A bare Activity acts as the caller, only so the wishlist's start Intent can be captured
        // from its shadow.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFavoriteActivity(from, false);
        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = fav.getWindow().getDecorView();
        assertTrue("saved product not listed: " + texts(decor), settle(8000, () -> texts(decor).contains("Silk Button Blouse")));

        // findViewById returns the first match, which is the bag button of the only listed row.
        decor.findViewById(R.id.iv_btn_add).performClick();
        settle(3000, () -> fav.getSupportFragmentManager().findFragmentByTag("add2cart") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) fav.getSupportFragmentManager().findFragmentByTag("add2cart");
        assertNotNull("size sheet not shown", sheet);
        View root = sheet.getDialog().getWindow().getDecorView();
        // Seeing XL means the sheet's sizes have loaded before L is picked.
        assertTrue("sizes not shown: " + texts(root), settle(5000, () -> texts(root).contains("XL")));
        clickableWithText(root, "L").performClick();
        root.findViewById(R.id.tv_btn_checkout).performClick();
        // This proves only that the request arrived; the cart contents are checked separately
        // below.
        assertTrue("add not sent", settle(5000, () -> request("POST", "/v3/cart", "virtual_goods_id", "4") != null));
        // the server logs a request as it arrives; the bag holds the line once it has answered
        String[] bag = {""};
        // The GET is retried until the line shows; a failing call counts as not yet. The one-slot
        // array keeps the last body so the assertion message can print it.
        settle(5000, () -> {
            try {
                bag[0] = call("GET", "/v3/cart", "uuid=");
            } catch (Exception e) {
                return false;
            }
            return bag[0].contains("\"goods_name\":\"Silk Button Blouse\"");
        });
        assertTrue(bag[0], bag[0].contains("\"goods_name\":\"Silk Button Blouse\"") && bag[0].contains("\"size_value\":\"L\""));
        // the title bar's bag icon opens the bag
        shadowOf(fav).getNextStartedActivity();
        Shopper.touch(decor.findViewById(R.id.uiSearchBar_cart_img));
        Intent cart = shadowOf(fav).getNextStartedActivity();
        assertNotNull("the bag icon opened nothing", cart);
        assertEquals(com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity.class.getName(), cart.getComponent().getClassName());
    }

    @Test
    public void emptyWishlistsShopNowOpensTheHomeScreen() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFavoriteActivity(from, false);
        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = fav.getWindow().getDecorView();
        assertTrue("empty view not shown: " + texts(decor), settle(8000, () -> texts(decor).contains("Your wishlist is empty")));
        View shop = Shopper.textView(decor, "Shop now");
        assertNotNull("no Shop now shown: " + texts(decor), shop);
        // Every recorded start is drained, so the Intent read after the touch can only come from
        // Shop now.
        while (shadowOf(fav).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        Shopper.touch(shop);
        Intent home = shadowOf(fav).getNextStartedActivity();
        assertNotNull("Shop now opened nothing", home);
        assertEquals(com.prirevik.fd.module.main.MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void secondTapOnTheHeartRemovesTheProductAgain() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(3, "Striped Cotton Tee");
        View heart = detail.findViewById(R.id.is_collected_iv);
        heart.performClick();
        // a user taps again once the heart shows the saved state (the server has answered), after
        // the page's double-tap guard (half a second)
        assertTrue("save not sent", settle(5000, () -> request("POST", "/v3/favorite", "virtual_goods_id", "3") != null
                && com.prirevik.fd.StartHarness.apiIdle()));
        // The predicate is never true, so this simply waits the full second, past the half-second
        // guard.
        settle(1000, () -> false);
        // requestFrom looks only past this index, so a DELETE for product 3 logged during
        // freshStart cannot satisfy the check below.
        int sent = server.received().size(); // the test's own start cleared the wishlist with DELETEs
        heart.performClick();
        assertTrue("removal not sent", settle(5000, () -> requestFrom(sent, "DELETE", "/v3/favorite", "virtual_goods_id", "3") != null));
        assertFalse("still saved on the server", call("GET", "/v3/favorite", "uuid=").contains("Striped Cotton Tee"));
    }
}
