/*
 * Drives the category screen end to end. It builds CategoryPromotionAty with an empty intent,
 * waits up to eight seconds for "New Dresses" to show, and checks that the category request
 * reached the server. It then taps the "Tops" row, waits for its sub-category, taps that and
 * checks the next started intent.
 */
package com.prirevik.fd.module.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.module.products.CommonProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Category browsing (CategoryFragmentV4 in its own screen): the server's top categories are listed
 * with the first one's sub-categories; choosing another top category shows its sub-categories, and
 * tapping one opens its product list.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends BrowseTestBase {

    @Test
    public void subCategoryOpensItsProductList() {
        Activity screen = Robolectric.buildActivity(CategoryPromotionAty.class, new Intent()).setup().get();
        assertTrue("categories not shown", waitUntil(8000, () -> findText(decor(screen), "New Dresses") != null));
        assertTrue(requested("/v4/surface/category"));
        assertNull("the error's button shows on a loaded page", findText(decor(screen), "Try again"));

        ((View) findText(decor(screen), "Tops").getParent()).performClick();
        assertTrue("sub-categories of Tops not shown", waitUntil(3000, () -> findText(decor(screen), "New Tops") != null));

        // The label may have no click listener of its own, so the loop climbs its parents to the
        // first view that has one, which takes the tap as a finger would.
        View child = findText(decor(screen), "New Tops");
        while (!child.hasOnClickListeners()) child = (View) child.getParent();
        child.performClick();
        // The tap only asks for the product list to start, so the test reads the started intent
        // instead of building the activity.
        Intent list = nextStarted();
        assertNotNull("tapping a sub-category opened nothing", list);
        assertEquals(CommonProductsActivity.class.getName(), list.getComponent().getClassName());
        // The route_sn extra must carry the tapped sub-category's value, so a list for another
        // category fails here.
        assertEquals("20001", list.getExtras().getString("route_sn"));
    }
}
