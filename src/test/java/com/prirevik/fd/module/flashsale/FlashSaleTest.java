package com.prirevik.fd.module.flashsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.NavigationAdapter;
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Flash sale (FlashSaleV3Activity, opened from a sale product on home or its product page): the
 * server's sale tabs are shown with the product's category tab selected and the product first,
 * the best sellers are shown above, and tapping another tab shows that tab's products.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class FlashSaleTest extends BrowseTestBase {

    @Test
    public void saleTabsShowTheirProducts() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFlashSaleAty(home, "3");
        Intent intent = nextStarted();
        assertNotNull("the flash sale was not opened", intent);
        assertEquals(FlashSaleV3Activity.class.getName(), intent.getComponent().getClassName());

        FlashSaleV3Activity sale = Robolectric.buildActivity(FlashSaleV3Activity.class, intent).setup().get();
        assertTrue("sale tabs not shown", waitUntil(8000, () -> findText(decor(sale), "Shoes") != null));
        assertTrue(lastRequest("/v3/surface/newsaleCategory").contains("virtual_goods_id=[3]"));
        // from its first tick the sale's countdown reads hours : minutes : seconds in digits
        waitUntil(2000, () -> !countdown(sale).equals("00:00:00"));
        assertTrue("countdown reads " + countdown(sale), countdown(sale).matches("\\d\\d:\\d\\d:\\d\\d") && !countdown(sale).equals("00:00:00"));
        // The product's tab (Tops) is the one shown, with the product in it.
        assertTrue("sale products not shown", waitUntil(5000, () -> findText(page(sale), "Striped Cotton Tee") != null));
        assertEquals(2, sale.mBinding.vpContent.getCurrentItem());
        assertNull(findText(page(sale), "Canvas Sneakers"));
        // Its card shows the sale price, the share of the sale sold and a framed picture.
        View card = findText(page(sale), "Striped Cotton Tee");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        assertEquals("US$14.99", ((TextView) card.findViewById(R.id.tv_shop_price)).getText().toString());
        assertEquals("50% sold", ((TextView) card.findViewById(R.id.tv_sold_percent_progress)).getText().toString());
        View picture = card.findViewById(R.id.goodsImg);
        assertTrue("product picture has no frame", picture.getWidth() > 0 && picture.getHeight() > 0);
        // Its bag picture, 48dp, touched opens the size sheet; the size picked reaches the bag.
        View bag = card.findViewById(R.id.iv_goods_add_to_cart);
        assertTrue("bag picture " + bag.getWidth() + "x" + bag.getHeight(), bag.isShown() && bag.getHeight() >= (int) (48 * sale.getResources().getDisplayMetrics().density));
        // the pager slides to the product's tab frame by frame, as the screen draws them
        androidx.viewpager.widget.ViewPager pager = sale.mBinding.vpContent;
        waitUntil(3000, () -> {
            pager.computeScroll();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        com.prirevik.fd.module.checkout.v2.Shopper.touch(bag);
        android.widget.PopupWindow[] sheet = {null};
        assertTrue("size sheet not shown", waitUntil(5000, () -> (sheet[0] = org.robolectric.Shadows.shadowOf(sale.getApplication()).getLatestPopupWindow()) != null
                && sheet[0].isShowing() && com.prirevik.fd.module.checkout.v2.Shopper.textView(sheet[0].getContentView(), "M") != null));
        com.prirevik.fd.module.checkout.v2.Shopper.touch(com.prirevik.fd.module.checkout.v2.Shopper.textView(sheet[0].getContentView(), "M"));
        com.prirevik.fd.module.checkout.v2.Shopper.touch(com.prirevik.fd.module.checkout.v2.Shopper.textView(sheet[0].getContentView(), sale.getString(R.string.app_product_detail_confirm)));
        assertTrue("not added: " + server.received(), waitUntil(5000, () -> server.received().stream().anyMatch(r -> r.startsWith("POST ") && r.contains("v3/cart") && r.contains("virtual_goods_id=[3]"))));
        // The best sellers, three at a time.
        assertTrue("best sellers not shown", waitUntil(3000, () -> sale.mBinding.llFlashSellHotSelling.getChildCount() == 3));
        assertTrue(requested("/v3/surface/HotSelling"));
        // side by side, not on top of each other
        assertTrue("best sellers overlap", sale.mBinding.llFlashSellHotSelling.getChildAt(1).getLeft() >= sale.mBinding.llFlashSellHotSelling.getChildAt(0).getRight());

        View shoes = findText(decor(sale), "Shoes");
        while (!shoes.hasOnClickListeners()) shoes = (View) shoes.getParent();
        shoes.performClick();
        assertTrue("Shoes products not shown", waitUntil(5000, () -> findText(page(sale), "Canvas Sneakers") != null));
        assertNull(findText(page(sale), "Striped Cotton Tee"));
        // The tab's indicator moved with it.
        ItemCommonProductsTabLayoutBinding tab = (ItemCommonProductsTabLayoutBinding) shoes.getTag();
        assertEquals(View.VISIBLE, tab.vIndicate.getVisibility());
    }

    /** The first three best sellers, the most sold first, stay up while their countdown runs. */
    @Test
    public void firstBestSellersStayWhileTheirCountdownRuns() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFlashSaleAty(home, "3");
        FlashSaleV3Activity sale = Robolectric.buildActivity(FlashSaleV3Activity.class, nextStarted()).setup().get();
        assertTrue("best sellers not shown", waitUntil(8000, () -> sale.mBinding.llFlashSellHotSelling.getChildCount() == 3));
        // a second later the countdown has moved on, and the first three are still shown
        com.prirevik.fd.StartHarness.idle(1500);
        assertNotNull("the most sold best seller is gone: " + sale.mBinding.tvCountDown.getText(),
                findText(sale.mBinding.llFlashSellHotSelling, "100% sold"));
    }

    /** The countdown as shown: hours:minutes:seconds. */
    private static String countdown(FlashSaleV3Activity sale) {
        return sale.mBinding.tvHour.getText() + ":" + sale.mBinding.tvMunite.getText() + ":" + sale.mBinding.tvSecond.getText();
    }

    /** The page of the selected tab. */
    private static View page(FlashSaleV3Activity sale) {
        NavigationAdapter<?> pages = (NavigationAdapter<?>) sale.mBinding.vpContent.getAdapter();
        return pages == null || pages.getCurrentFragment() == null ? null : pages.getCurrentFragment().getView();
    }
}
