/*
 * Checks that push types 125 and 121 each open their list screen with only the server's new
 * products. push() hands a payload to PushUtils from a blank activity and returns the started
 * intent aimed at the expected screen; each test then builds that screen from the intent, waits
 * for prices to load and inspects the request made and the texts shown.
 */
package com.prirevik.fd.module.newin;

import android.app.Activity;
import android.content.Intent;

import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.module.newarrival.NewArrivalActivity;
import com.prirevik.fd.utils.PushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * New in (pushes 125 and 121): a "new in" push opens the new-in list of its category with the
 * server's new products only; the "new arrivals" push opens the new-arrival list of every new
 * product.
 */
@RunWith(RobolectricTestRunner.class)
public class NewInTest extends BrowseTestBase {

    @Test
    public void newInPushShowsTheCategorysNewProducts() {
        // The href carries the category's route_sn 100 and a title, which the request and the
        // shown title are checked against below.
        Intent intent = push("125", "originPage=newArrivals&route_sn=100&title=New dresses", NewInActivity.class);
        Activity list = Robolectric.buildActivity(NewInActivity.class, intent).setup().get();

        // The list loads asynchronously, so the request is only checked once a new product's price
        // has appeared.
        assertTrue("new products not shown", waitUntil(8000, () -> findText(decor(list), "US$45.00") != null));
        assertTrue(lastRequest("/v2/surface/Newarrival").contains("route_sn=[100]"));
        assertNotNull(findText(decor(list), "New Dresses"));
        assertNull("an older product is listed", findText(decor(list), "US$39.99"));
    }

    @Test
    public void newArrivalsPushShowsEveryNewProduct() {
        // A null href gives the push no route, so the list is not narrowed to one category.
        Intent intent = push("121", null, NewArrivalActivity.class);
        Activity list = Robolectric.buildActivity(NewArrivalActivity.class, intent).setup().get();

        assertTrue("new arrivals not shown", waitUntil(8000, () -> findText(decor(list), "US$79.00") != null));
        assertTrue(requested("/v1/surface/Newarrival"));
        assertNotNull(findText(decor(list), "US$45.00"));
        assertNull("an older product is listed", findText(decor(list), "US$14.99"));
    }

    /** Opens a push of this type as the app does; returns the intent of the screen it opened. */
    private static Intent push(String type, String href, Class<?> screen) {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // Drains intents started before the push, so only starts caused by toDestPage are examined
        // below.
        while (nextStarted() != null) {
            // drop earlier starts
        }
        Map<String, String> data = new HashMap<>();
        data.put("event_type", type);
        data.put("href", href);
        PushUtils.INSTANCE.toDestPage(current, data, false);
        Intent found = null;
        // Reads every started intent until none is left and keeps the last one whose component is
        // the expected screen, so other screens the push starts are skipped.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull("the push opened no " + screen.getSimpleName(), found);
        assertEquals(screen.getName(), found.getComponent().getClassName());
        return found;
    }
}
