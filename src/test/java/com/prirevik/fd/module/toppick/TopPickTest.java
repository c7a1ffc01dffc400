package com.prirevik.fd.module.toppick;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Top picks (TopPickActivity, "more" of the home top picks): one tab per category of the server,
 * the requested category's tab selected with its products ranked; tapping another tab shows that
 * category's ranking. The "all" tab ranks by sales, or by rating once "top rated" is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopPickTest extends BrowseTestBase {

    @Test
    public void categoryTabsShowTheirRanking() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toTopPickListActivity(home, "200");
        Intent intent = nextStarted();
        assertNotNull("top picks not opened", intent);
        assertEquals(TopPickActivity.class.getName(), intent.getComponent().getClassName());

        TopPickActivity picks = Robolectric.buildActivity(TopPickActivity.class, intent).setup().get();
        assertTrue("Tops ranking not shown", waitUntil(8000, () -> findText(decor(picks), "Silk Button Blouse") != null));
        assertTrue(requested("/v4/surface/topPickCategory"));
        assertTrue(lastRequest("/v4/surface/indexTopPick").contains("route_sn=[200]"));
        TabLayout tabs = tabs(decor(picks));
        assertEquals(4, tabs.getTabCount());
        assertEquals("Tops", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertNull(findText(decor(picks), "Canvas Sneakers"));

        tabs.getTabAt(3).view.performClick();
        assertTrue("Shoes ranking not shown", waitUntil(5000, () -> findText(decor(picks), "Canvas Sneakers") != null));
        assertTrue(lastRequest("/v4/surface/indexTopPick").contains("route_sn=[300]"));
        assertNull(findText(decor(picks), "Silk Button Blouse"));
    }

    @Test
    public void allTabRanksBySalesOrByRating() throws Exception {
        // What leads each ranking as the server has it now: its state is shared by the sandbox's test classes.
        String mostSold = serverFirst("");
        String bestRated = serverFirst("&type=topRated");
        assertNotEquals("the two rankings lead with the same product", mostSold, bestRated);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toTopPickListActivity(home, null);
        TopPickActivity picks = Robolectric.buildActivity(TopPickActivity.class, nextStarted()).setup().get();
        // Hot selling first: the most sold product leads. Short of ten rows, the list asks for its next
        // page; a tab switched while that page loads lands in the wrong list, so its answer lands first.
        assertTrue("hot selling not ranked", waitUntil(8000, () -> mostSold.equals(first(decor(picks)))
                && lastRequest("/v4/surface/indexTopPick").contains("page=[2]") && com.prirevik.fd.StartHarness.apiIdle()));
        waitUntil(300, () -> false);
        assertTrue(lastRequest("/v4/surface/indexTopPick").contains("route_sn=[0]"));

        decor(picks).findViewById(R.id.tv_top_rated).performClick();
        assertTrue("top rated not ranked", waitUntil(10000, () -> bestRated.equals(first(decor(picks)))));
        assertTrue(lastRequest("/v4/surface/indexTopPick").contains("type=[topRated]"));
    }

    /** The name of the product the server ranks first in the "all" tab, asked as the app asks. */
    private static String serverFirst(String type) throws Exception {
        java.net.URL url = new java.net.URL(server.url() + "/en/v4/surface/indexTopPick?route_sn=0&page=1" + type);
        try (java.io.InputStream in = url.openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("goods_list").get(0).getAsJsonObject().get("name").getAsString();
        }
    }

    /** The name of the product ranked first, or null. */
    private static String first(View root) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root.getId() == R.id.tv_rank && "1".contentEquals(((TextView) root).getText())) {
            View row = root;
            while (row.findViewById(R.id.tv_goods_name) == null) row = (View) row.getParent();
            return ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                String name = first(g.getChildAt(i));
                if (name != null) return name;
            }
        }
        return null;
    }

    private static TabLayout tabs(View root) {
        if (root instanceof TabLayout) return (TabLayout) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TabLayout t = tabs(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
