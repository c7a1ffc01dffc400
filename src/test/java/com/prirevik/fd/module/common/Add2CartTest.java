package com.prirevik.fd.module.common;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: on the detail page "Add to cart" opens the size/colour sheet; picking a size and adding
 * puts that size and colour in the server's bag, and the page's bag badge counts it; the sheet's close picture and a
 * touch on the dimmed page above it close it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class Add2CartTest extends ShopJobBase {

    @Before
    public void freshStart() throws Exception {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
        emptyBag();
        deliverDroppedPost(BagManager.get().loadBagCount());
    }

    /**
     * The bag's count lives as long as the process. Robolectric empties the main looper between tests,
     * so a count posted as an earlier test ended is dropped, and LiveData then waits for that post and
     * takes no later one (on a device the looper keeps it). Delivers it, as the looper would have.
     */
    private static void deliverDroppedPost(LiveData<?> data) {
        if (ReflectionHelpers.getField(data, "mPendingData") != ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET")) {
            ReflectionHelpers.<Runnable>getField(data, "mPostValueRunnable").run();
        }
    }

    /** Opens the detail page of product 1 and its size sheet; returns the sheet. */
    private static DialogFragment openSheet(GoodsDetailActivityV5 detail) {
        detail.findViewById(R.id.add_to_cart_btn).performClick();
        settle(5000, () -> detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE") != null);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE");
        assertNotNull("size sheet not shown", sheet);
        View root = sheet.getDialog().getWindow().getDecorView();
        assertTrue("sizes not shown: " + texts(root), settle(5000, () -> texts(root).contains("XL")));
        assertFalse("adding's loading dots shown before adding", root.findViewById(R.id.v_add_loading).isShown());
        return sheet;
    }

    @Test
    public void pickedSizeIsAddedToTheBag() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(1, "Floral Wrap Dress");
        DialogFragment sheet = openSheet(detail);
        View root = sheet.getDialog().getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("Color: Black / Size: Not selected"));

        clickableWithText(root, "M").performClick();
        assertTrue(texts(root).toString(), settle(1000, () -> texts(root).contains("Color: Black / Size: M")));
        root.findViewById(R.id.tv_btn_checkout).performClick();
        settle(5000, () -> requested("POST", "/v3/cart") && !sheet.isAdded());

        String add = request("POST", "/v3/cart", "virtual_goods_id", "1");
        assertNotNull("add not sent: " + server.received(), add);
        assertFalse("sheet stayed open", sheet.isAdded());
        String bag = call("GET", "/v3/cart", "uuid=");
        assertTrue(bag, bag.contains("\"goods_name\":\"Floral Wrap Dress\""));
        assertTrue("size M / colour Black not in the bag: " + bag, bag.contains("\"size_value\":\"M\"") && bag.contains("\"color_value\":\"Black\""));
        List<String> page = texts(detail.getWindow().getDecorView());
        assertTrue("detail page did not count the bag: " + page, settle(10000, () -> detail.<android.widget.TextView>findViewById(R.id.cart_count_tv).getText().toString().equals("1")));
        assertEquals("Checkout", detail.<android.widget.TextView>findViewById(R.id.add_to_cart_btn).getText().toString());
    }

    @Test
    public void addWithoutSizeAsksForOneAndSendsNothing() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(3, "Striped Cotton Tee");
        DialogFragment sheet = openSheet(detail);
        int before = server.received().size();
        sheet.getDialog().getWindow().getDecorView().findViewById(R.id.tv_btn_checkout).performClick();
        settle(1500, () -> false);
        assertEquals("Please select a size", ShadowToast.getTextOfLatestToast());
        assertTrue("sheet closed", sheet.isAdded());
        for (String line : server.received().subList(before, server.received().size())) {
            assertFalse("an add was sent without a size: " + line, line.startsWith("POST ") && line.contains("/v3/cart "));
        }

        // the sheet's close picture shows and, touched, closes it; opened again, a touch on the dimmed page above it closes it
        View root = sheet.getDialog().getWindow().getDecorView();
        ImageView close = root.findViewById(R.id.iv_close);
        assertTrue("close picture not shown", close.isShown() && close.getDrawable() != null
                && close.getHeight() >= Math.round(48 * close.getResources().getDisplayMetrics().density));
        Shopper.touch(close);
        assertTrue("the close picture did not close the sheet", settle(1000, () -> !sheet.isAdded()));
        DialogFragment again = openSheet(detail);
        View page = again.getDialog().getWindow().getDecorView();
        Shopper.tapAt(page, page.getWidth() / 2f, page.getHeight() / 8f);
        assertTrue("a touch above the sheet did not close it", settle(1000, () -> !again.isAdded()));
    }
}
