package com.prirevik.fd.module.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Product listing (CommonProductsActivity, as KActivityUtils.toCommonProducts opens it): the
 * category's tabs come from the server, the first tab lists the category's products with prices,
 * and tapping a product opens its product page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonProductsTest extends BrowseTestBase {

    @Test
    public void categoryListShowsTabsAndProductsAndOpensProduct() {
        Intent intent = new Intent().putExtra("title", "Dresses").putExtra("route_sn", "100").putExtra("event", "category");
        Activity screen = Robolectric.buildActivity(CommonProductsActivity.class, intent).setup().get();
        assertTrue("products not shown", waitUntil(8000, () -> findShown(decor(screen), R.id.goodsImg) != null));
        assertNotNull("sub-category tab missing", findText(decor(screen), "New Dresses"));
        assertTrue("category not asked for", requested("/v3/surface/plist {route_sn=[100]"));
        assertNotNull("price of the first product missing", findText(decor(screen), "US$39.99"));

        View product = findShown(decor(screen), R.id.goodsImg);
        product.performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping a product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("vid", 0));
    }
}
