/*
 * These tests open the category list through its ARouter route from a plain activity and drive it
 * the way a shopper would. Each test first drains the activities started earlier, then navigates
 * and catches the intent the route starts. It builds the list activity from that intent and waits
 * for the server's products to appear. It then checks the last "/surface/plist" request the list
 * sent, which shows the category, sort and size filter the list asked with.
 */
package com.prirevik.fd.kotlin.module.categorycommon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Classic category list (KCategoryCommonAty, ARouter route /prirevik/category): the route opens the
 * list of its category with the server's products of that category; Sort and Filter narrow it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CategoryCommonTest extends BrowseTestBase {

    @Test
    public void categoryRouteShowsItsProducts() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Drains every start recorded so far, so the next intent caught is the one this navigation
        // starts.
        while (nextStarted() != null) {
            // drop earlier starts
        }
        ARouter.getInstance().build("/prirevik/category").withString("route_sn", "300")
                .withString("title", "Shoes").navigation(home);
        // A one-element array, because the waiting lambda can only assign into an effectively
        // final variable; it ends up holding the started intent.
        Intent[] opened = {null};
        assertTrue("the route opened nothing", waitUntil(5000, () -> (opened[0] = nextStarted()) != null));
        assertEquals(KCategoryCommonAty.class.getName(), opened[0].getComponent().getClassName());

        // Robolectric only records a started intent, so the test builds the list activity from it
        // by hand.
        Activity list = Robolectric.buildActivity(KCategoryCommonAty.class, opened[0]).setup().get();
        assertTrue("products not shown", waitUntil(8000, () -> findText(decor(list), "US$34.99") != null));
        // The route's route_sn has to reach the list request, so the products really come from
        // category 300.
        assertTrue(lastRequest("/surface/plist").contains("route_sn=[300]"));
        // A price that belongs only to another category must be absent, so the list holds just
        // this category.
        assertNull("another category's product is listed", findText(decor(list), "US$39.99"));

        // The Sort head above the list opens the sort choices.
        Shopper.touch(findText(decor(list), list.getString(R.string.app_sort)));
        // The sort choices show in a popup, so the test reads the newest popup window from the
        // shadow application.
        PopupWindow sorts = shadowOf(list.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", sorts != null && sorts.isShowing() && findText(sorts.getContentView(), "Price low to high") != null);
        // The page below the choices is dimmed; a touch there closes them.
        View below = sorts.getContentView().findViewById(R.id.outsideView);
        // The dimmed area must be at least 48 px tall and have a background, or there is no place
        // to touch it.
        assertTrue("the page below the choices is not dimmed: " + below.getHeight() + " px", below.getHeight() >= 48 && below.getBackground() != null);
        Shopper.touch(below);
        assertTrue("a touch below the choices left them open", !sorts.isShowing());

        // The Filter head opens the filter; a size (44: the sneakers only), then Apply, narrows the list.
        Shopper.touch(findText(decor(list), list.getString(R.string.app_filter)));
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("sizes not shown", waitUntil(3000, () -> findText(filter, "44") != null));
        Shopper.touch(findText(filter, "44"));
        // After a size is picked, the filter asks for a count before Apply; 1 is the single
        // product with size 44.
        assertTrue("count not shown", waitUntil(5000, () -> "1".contentEquals(((TextView) filter.findViewById(R.id.total_count)).getText())));
        Shopper.touch(findText(filter, list.getString(R.string.app_checkout_coupon_code_apply)));
        // Both conditions are needed: 79.00 gone and 34.99 still listed, so the list narrowed and
        // did not just empty.
        assertTrue("list not narrowed", waitUntil(8000, () -> findText(decor(list), "US$79.00") == null && findText(decor(list), "US$34.99") != null));
        assertTrue(lastRequest("/surface/plist").contains("size-44"));
    }

    @Test
    public void applyTappedRightAfterASizeNarrowsByIt() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        while (nextStarted() != null) {
            // drop earlier starts
        }
        ARouter.getInstance().build("/prirevik/category").withString("route_sn", "300")
                .withString("title", "Shoes").navigation(home);
        Intent[] opened = {null};
        assertTrue("the route opened nothing", waitUntil(5000, () -> (opened[0] = nextStarted()) != null));
        Activity list = Robolectric.buildActivity(KCategoryCommonAty.class, opened[0]).setup().get();
        assertTrue("products not shown", waitUntil(8000, () -> findText(decor(list), "US$79.00") != null));

        // A size (44: the sneakers only), then Apply at once, before the count is asked: the list narrows.
        Shopper.touch(findText(decor(list), list.getString(R.string.app_filter)));
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("sizes not shown", waitUntil(3000, () -> findText(filter, "44") != null));
        Shopper.touch(findText(filter, "44"));
        Shopper.touch(findText(filter, list.getString(R.string.app_checkout_coupon_code_apply)));
        assertTrue("list not narrowed", waitUntil(8000, () -> findText(decor(list), "US$79.00") == null && findText(decor(list), "US$34.99") != null));
        assertTrue(lastRequest("/surface/plist").contains("size-44"));
    }

    @Test
    public void sortPickedInThePopupReloadsWithTheRoutesFilter() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        while (nextStarted() != null) {
            // drop earlier starts
        }
        ARouter.getInstance().build("/prirevik/category").withString("route_sn", "300")
                .withString("title", "Shoes").withString("filter", "size-44").navigation(home);
        Intent[] opened = {null};
        assertTrue("the route opened nothing", waitUntil(5000, () -> (opened[0] = nextStarted()) != null));
        Activity list = Robolectric.buildActivity(KCategoryCommonAty.class, opened[0]).setup().get();
        assertTrue("products not shown", waitUntil(8000, () -> findText(decor(list), "US$34.99") != null));

        // Sort, then "Price low to high": the list reloads sorted and still filtered by the route's size.
        Shopper.touch(findText(decor(list), list.getString(R.string.app_sort)));
        PopupWindow sorts = shadowOf(list.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", waitUntil(3000, () -> findText(sorts.getContentView(), "Price low to high") != null));
        Shopper.touch(findText(sorts.getContentView(), "Price low to high"));
        // The sort key and the route's filter go out joined by a slash; for example "price_asc"
        // with "size-44" gives "price_asc/size-44".
        assertTrue("picking a sort reloaded nothing", waitUntil(8000,
                () -> lastRequest("/surface/plist").contains("filter=[price_asc/size-44]")));
    }

    @Test
    public void listPulledAfterASecondListKeepsItsOwnFilter() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        while (nextStarted() != null) {
            // drop earlier starts
        }
        ARouter.getInstance().build("/prirevik/category").withString("route_sn", "300")
                .withString("title", "Shoes").withString("filter", "size-44").navigation(home);
        Intent[] opened = {null};
        assertTrue("the route opened nothing", waitUntil(5000, () -> (opened[0] = nextStarted()) != null));
        Activity list = Robolectric.buildActivity(KCategoryCommonAty.class, opened[0]).setup().get();
        assertTrue("products not shown", waitUntil(8000, () -> findText(decor(list), "US$34.99") != null));

        // Another category, with no filter, opened on top and closed again.
        ARouter.getInstance().build("/prirevik/category").withString("route_sn", "100")
                .withString("title", "Dresses").navigation(list);
        assertTrue("the second route opened nothing", waitUntil(5000, () -> (opened[0] = nextStarted()) != null));
        // The second list runs its whole lifecycle through destroy, so the first list is the one
        // left on top.
        Robolectric.buildActivity(KCategoryCommonAty.class, opened[0]).setup().pause().stop().destroy();
        // The request from the second list (route 100) must come last here, so a later request
        // with route 300 can only come from the pull.
        assertTrue("the second list asked nothing", waitUntil(8000, () -> lastRequest("/surface/plist").contains("route_sn=[100]")));

        // The first list, pulled down, asks again with its own route's size.
        View rows = findShown(decor(list), R.id.recycler_view);
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        // The drag starts 40 px inside the list at mid-width and ends 400 px lower, which is a
        // pull-down from the top of the rows.
        Shopper.drag(decor(list), at[0] + rows.getWidth() / 2f, at[1] + 40, at[1] + 440);
        assertTrue("the pull asked nothing", waitUntil(8000, () -> lastRequest("/surface/plist").contains("route_sn=[300]")));
        // The request line is the failure message, so a missing filter shows what was sent
        // instead.
        assertTrue(lastRequest("/surface/plist"), lastRequest("/surface/plist").contains("size-44"));
    }
}
