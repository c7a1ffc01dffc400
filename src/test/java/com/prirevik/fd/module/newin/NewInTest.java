package com.prirevik.fd.module.newin;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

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
 * New in (NewInActivity, the screen KActivityUtils.toNewInActivity opens): the server's new
 * products are listed, one card each, and tapping one opens its product page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewInTest extends BrowseTestBase {

    @Test
    public void newProductsListedAndOpen() {
        Activity screen = Robolectric.buildActivity(NewInActivity.class, new Intent().putExtra("title", "New in")).setup().get();
        assertTrue("new products not shown", waitUntil(8000, () -> {
            ViewGroup list = (ViewGroup) findShown(decor(screen), R.id.recycler_view);
            return list != null && list.getChildCount() > 0;
        }));
        assertTrue(requested("/v2/surface/Newarrival"));
        ViewGroup list = (ViewGroup) findShown(decor(screen), R.id.recycler_view);
        assertEquals("the catalogue has three new products", 3, list.getChildCount());

        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping a product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("vid", 0));
    }
}
