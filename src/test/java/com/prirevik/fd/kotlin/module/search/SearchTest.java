package com.prirevik.fd.kotlin.module.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * Search: the tags screen shows the server's hot tags; typing a word and pressing the keyboard's
 * search key opens the results screen, which asks the server for that word and lists what it found;
 * tapping a result opens its product page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class SearchTest extends BrowseTestBase {

    @Test
    public void typedWordOpensResultsWithMatchingProducts() {
        Activity tags = Robolectric.buildActivity(SearchTagsAty.class, new Intent()).setup().get();
        assertTrue("hot tags not shown", waitUntil(8000, () -> findText(decor(tags), "Dresses") != null));

        EditText box = tags.findViewById(R.id.icet_search);
        box.setText("wrap");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted();
        assertNotNull("search did not open the results screen", results);
        assertEquals("wrap", results.getStringExtra("keyword"));

        Activity list = Robolectric.buildActivity(SearchAty.class, results).setup().get();
        assertTrue("results not shown", waitUntil(8000, () -> findShown(decor(list), R.id.goodsImg) != null));
        assertTrue(lastRequest("/v2/search").contains("query=[wrap]"));
        assertNotNull("the one match is not counted", findText(decor(list), "1 Items"));

        View picture = findShown(decor(list), R.id.goodsImg);
        assertEquals("picture narrower than its card", ((View) picture.getParent()).getWidth(), picture.getWidth());
        picture.performClick();
        Intent detail = nextStarted();
        assertNotNull("tapping the product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("vid", 0));
    }

    /** A query of several words finds the products whose names hold each word, wherever they stand. */
    @Test
    public void wordsOfAQueryFindTheProduct() {
        Activity tags = Robolectric.buildActivity(SearchTagsAty.class, new Intent()).setup().get();
        EditText box = tags.findViewById(R.id.icet_search);
        box.setText("silk blouse");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted();
        assertNotNull("search did not open the results screen", results);

        // A result card shows no name: the one match's price, and its tap opens Silk Button Blouse (vid 4).
        Activity list = Robolectric.buildActivity(SearchAty.class, results).setup().get();
        assertTrue("Silk Button Blouse not listed: " + lastRequest("/v2/search"),
                waitUntil(8000, () -> findText(decor(list), "1 Items") != null && findText(decor(list), "US$29.50") != null));
        View picture = findShown(decor(list), R.id.goodsImg);
        assertEquals("picture narrower than its card", ((View) picture.getParent()).getWidth(), picture.getWidth());
        picture.performClick();
        assertEquals(4, nextStarted().getIntExtra("vid", 0));
        // the card's bag icon opens the add-to-bag sheet
        View card = (View) picture.getParent();
        com.prirevik.fd.module.checkout.v2.Shopper.touch(card.findViewById(R.id.iv_goods_add_to_cart));
        assertTrue("add-to-bag sheet not shown", waitUntil(5000, () -> ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("add2cart") != null));
        // a query with no match, typed in the results screen's bar, shows the empty result
        EditText bar = list.findViewById(R.id.et_search_content);
        bar.setText("velvet gown");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("empty result not shown", waitUntil(8000, () -> findText(decor(list), "No items match your search. Try other words.") != null));
    }

    /** A hot tag names a category ("Dresses"): its search lists the category's products. */
    @Test
    public void hotTagSearchListsItsCategory() {
        Activity tags = Robolectric.buildActivity(SearchTagsAty.class, new Intent()).setup().get();
        assertTrue("hot tags not shown", waitUntil(8000, () -> findText(decor(tags), "Dresses") != null));
        View tag = findText(decor(tags), "Dresses");
        while (!tag.hasOnClickListeners()) tag = (View) tag.getParent();
        tag.performClick();
        Intent results = nextStarted();
        assertNotNull("the tag opened nothing", results);
        assertEquals("Dresses", results.getStringExtra("keyword"));

        Activity list = Robolectric.buildActivity(SearchAty.class, results).setup().get();
        assertTrue("results not shown: " + lastRequest("/v2/search"), waitUntil(8000, () -> findText(decor(list), "2 Items") != null));
        assertTrue(lastRequest("/v2/search").contains("query=[Dresses]"));
        // a letter in every name lists all six; scrolled to the end, the last card and its price show within the window
        EditText bar = list.findViewById(R.id.et_search_content);
        bar.setText("e");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("all not listed", waitUntil(8000, () -> findText(decor(list), "6 Items") != null));
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) findShown(decor(list), R.id.recycler_view);
        // dragged to its end the list stops asking for pages and holds each of the six once
        assertTrue("the list still asks for pages: " + lastRequest("/v2/search"), com.prirevik.fd.module.checkout.v2.Shopper.dragToEnd(rows, server, "/v2/search"));
        int cards = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) if (rows.getAdapter().getItemViewType(i) == 1155) cards++;
        assertEquals("cards listed", 6, cards);
        View card = com.prirevik.fd.module.checkout.v2.Shopper.lastRow(rows);
        int bottom = com.prirevik.fd.module.checkout.v2.Shopper.bottomInWindow(card);
        assertTrue("last card ends at " + bottom + " below the window's " + decor(list).getHeight(),
                card.findViewById(R.id.tv_price).isShown() && bottom <= decor(list).getHeight());
        // compact: the market price follows the price; the rating stands beside its star, not on it
        View price = card.findViewById(R.id.tv_price), market = card.findViewById(R.id.tv_marketprice);
        assertTrue("market price " + (market.getTop() - price.getBottom()) + " px below the price", market.getTop() - price.getBottom() < 48);
        assertTrue("rating drawn on its star", card.findViewById(R.id.tv_flag_name).getLeft() >= card.findViewById(R.id.iv_star_icon).getRight());
        // the back arrow closes the results
        com.prirevik.fd.module.checkout.v2.Shopper.touch(list.findViewById(R.id.iv_back));
        assertTrue("the back arrow did not close the results", list.isFinishing());
    }

    /** Hot tags kept from an earlier visit show first; once the server's tags replace them, a tap searches the tag tapped. */
    @Test
    public void hotTagTapAfterServerTagsReplaceTheCachedOnes() throws Exception {
        java.io.File cache = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "xmlCache/search_tag_cache");
        cache.getParentFile().mkdirs();
        java.nio.file.Files.write(cache.toPath(), ("{\"tags\":[{\"name\":\"Old\",\"value\":\"old\",\"is_show_icon\":0,\"lang_pack\":\"Old\","
                + "\"jump_url\":\"originPage=search&query=Old&value=Old&is_tag_page=1\",\"lang_code\":\"Old\"}]}").getBytes("UTF-8"));
        Activity tags = Robolectric.buildActivity(SearchTagsAty.class, new Intent()).setup().get();
        assertTrue("server's hot tags not shown", waitUntil(8000, () -> findText(decor(tags), "Dresses") != null));
        View tag = findText(decor(tags), "Dresses");
        while (!tag.hasOnClickListeners()) tag = (View) tag.getParent();
        tag.performClick();
        Intent results = nextStarted();
        assertNotNull("the tag opened nothing", results);
        assertEquals("Dresses", results.getStringExtra("keyword"));
    }

    /** Opened offline, the results screen shows the network error; back online, its retry asks again and lists the results. */
    @Test
    public void retryAfterOfflineOpenListsTheResults() {
        Activity tags = Robolectric.buildActivity(SearchTagsAty.class, new Intent()).setup().get();
        EditText box = tags.findViewById(R.id.icet_search);
        box.setText("wrap");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted();
        assertNotNull("search did not open the results screen", results);

        android.net.ConnectivityManager net = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        Activity list = Robolectric.buildActivity(SearchAty.class, results).setup().get();
        View retry = list.findViewById(R.id.neterror_btn);
        assertTrue("no network error shown", waitUntil(3000, () -> retry != null && retry.isShown()));
        waitUntil(2000, () -> false);
        long asked = server.received().stream().filter(l -> l.contains("/v2/search")).count();

        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        com.prirevik.fd.module.checkout.v2.Shopper.touch(retry);
        assertTrue("retry did not ask again: " + lastRequest("/v2/search"),
                waitUntil(8000, () -> server.received().stream().filter(l -> l.contains("/v2/search")).count() > asked));
        assertTrue("results not shown", waitUntil(8000, () -> findText(decor(list), "1 Items") != null));
    }
}
