/*
 * Drives the inspiration-detail screen end to end under Robolectric: a plain activity asks the
 * app's navigation helper to open a theme, and the intent it records becomes the real screen. The
 * test then reads that screen's list adapter, waits for its first data, drags the list to its end
 * against the stub server's product-list route and counts the rows.
 */
package com.prirevik.fd.module.inspiration;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An inspiration theme (a home theme's tap) lists the theme's products; dragged to its end the
 * list holds each of them once and asks the server for no more pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class InspirationDetailTest extends ShopJobBase {

    @Test
    public void themeListsEachProductOnce() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toInspirationDetailActivity(from, "originPage=theme&title=Looks", false, "7");
        // The navigation helper only records the intent on the caller's shadow, so the screen
        // exists only once it is built from getNextStartedActivity; the helper call must come
        // first.
        InspirationDetailActivity page = Robolectric.buildActivity(InspirationDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View rows = page.findViewById(R.id.rv_inspiration);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) rows).getAdapter();
        // The first page loads asynchronously, so the adapter's data is waited on rather than read
        // at once.
        assertTrue("products not shown", Shopper.settle(15000, () -> !adapter.getData().isEmpty()));
        assertTrue("the list still asks for pages", Shopper.dragToEnd(rows, server, "/v3/surface/plist"));
        // Six is the product count the theme must end with; a page loaded twice would push the
        // count above it.
        assertEquals("products listed", 6, adapter.getData().size());
    }
}
