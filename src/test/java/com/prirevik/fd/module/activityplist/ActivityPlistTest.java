/*
 * A Robolectric test that sends an activity-list push (event_type 124) through PushUtils and opens
 * the page it starts. It checks the started intent's route_array_name, then builds that page and
 * waits for the server's products and the list's title to appear.
 */
package com.prirevik.fd.module.activityplist;

import android.app.Activity;
import android.content.Intent;

import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.utils.PushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Activity product list (ActivityPlistActivity, opened by an activity-list push, type 124): the
 * list shows its title and the server's products with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlistTest extends BrowseTestBase {

    @Test
    public void activityPushShowsTheListsProducts() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // nextStarted returns null once the queue is empty; draining it first keeps earlier starts
        // from being taken for the push's page.
        while (nextStarted() != null) {
            // drop earlier starts
        }
        Map<String, String> data = new HashMap<>();
        data.put("event_type", "124");
        data.put("href", "route_array_name=summer&title=Summer picks&event=push");
        PushUtils.INSTANCE.toDestPage(current, data, false);
        Intent intent = null;
        // Keeps the last started intent aimed at ActivityPlistActivity; it stays null when the
        // push started no such page.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && ActivityPlistActivity.class.getName().equals(i.getComponent().getClassName())) intent = i;
        }
        assertNotNull("the push opened no activity list", intent);
        assertEquals("summer", intent.getStringExtra("route_array_name"));

        Activity list = Robolectric.buildActivity(ActivityPlistActivity.class, intent).setup().get();
        // Products load asynchronously, so this polls up to 8000 ms for a price from the server's
        // answer.
        assertTrue("products not shown", waitUntil(8000, () -> findText(decor(list), "US$39.99") != null));
        assertTrue(requested("/v1/surface/activityPlist"));
        // The href's title is "Summer picks", and the list is expected to show it as "Summer
        // Picks".
        assertNotNull(findText(decor(list), "Summer Picks"));
    }
}
