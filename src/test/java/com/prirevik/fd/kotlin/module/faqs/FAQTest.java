/*
 * Robolectric tests open the support route and check the FAQ screens it leads to. openSupport is
 * the shared first step: it routes to the FAQ screen and waits for its sections. The tests then
 * follow the "View all" entry to the section screen and the search box to the result screen.
 * nextStarted catches each launched intent, and the inherited helpers check the shown text and the
 * requests the test server received.
 */
package com.prirevik.fd.kotlin.module.faqs;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.base.BaseRoute;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.route.ShadowARouterTables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * FAQ / support: Account's support entry (BaseRoute.toSupportActivity, path /prirevik/support)
 * opens the FAQ with the server's sections; "view all" of a section lists its questions and
 * answers; a search lists the questions that match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class})
public class FAQTest extends SupportJobTestBase {

    /** Waits for the next activity the app starts (ARouter starts from the application). */
    private static Intent nextStarted(android.app.Activity from, long ms) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the polling lambda store the intent, since a captured local
        // must stay effectively final.
        Intent[] found = new Intent[1];
        await(() -> {
            // A null origin means the start went through the application context, so the
            // application's shadow is polled instead of an activity's.
            Intent i = from == null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
            // getNextStartedActivity consumes the intent, so it is kept here rather than fetched
            // again after the wait.
            if (i != null) found[0] = i;
            return found[0] != null;
        }, ms);
        // Null when nothing started within ms; callers assert on that.
        return found[0];
    }

    private static FAQActivity openSupport() {
        RuntimeEnvironment.getApplication();
        BaseRoute.INSTANCE.toSupportActivity("/prirevik/support");
        Intent intent = nextStarted(null, 5000);
        assertNotNull("support path opened nothing", intent);
        assertEquals(FAQActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume with the routed intent, so the screen requests
        // its sections as a real launch would.
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, intent).setup().get();
        // "Shipping" showing within 8000 ms shows the server's sections arrived; both tests start
        // from this state.
        assertTrue("FAQ sections not shown", shows(faq, "Shipping", 8000));
        return faq;
    }

    @Test
    public void supportShowsSectionsAndSectionListsItsAnswers() {
        FAQActivity faq = openSupport();
        assertTrue(shows(faq, "Returns", 1000));

        // the section's "View all", touched, opens its questions
        android.view.View viewAll = Shopper.textView((android.view.View) find(faq, "Returns").getParent(),
                faq.getString(com.prirevik.fd.R.string.page_common_nav_view_all));
        // The lookup is scoped to the parent of the "Returns" title, so the entry found belongs to
        // that section and not another.
        assertNotNull("the section has no View all", viewAll);
        Shopper.touch(viewAll);
        Intent intent = nextStarted(faq, 3000);
        assertNotNull("section opened nothing", intent);
        assertEquals(FAQAllActivity.class.getName(), intent.getComponent().getClassName());
        // The section screen is told which section to load through the "code" extra.
        assertEquals("returns", intent.getStringExtra("code"));

        FAQAllActivity all = Robolectric.buildActivity(FAQAllActivity.class, intent).setup().get();
        assertTrue("questions not shown", shows(all, "How do I return an item?", 8000));
        assertTrue(shows(all, "When will I get my refund?", 1000));
        com.prirevik.fd.module.checkout.v2.Shopper.touch(com.prirevik.fd.module.checkout.v2.Shopper.textView(all.getWindow().getDecorView(), "How do I return an item?"));
        assertTrue("answer not shown on a touch on its question", shows(all, "Items can be returned within 30 days", 1000));
        // At least one logged Faq request must carry the section code as a query parameter.
        assertTrue(received("v1/surface/Faq").stream().anyMatch(l -> l.contains("code=[returns]")));
    }

    @Test
    public void searchListsMatchingQuestions() {
        FAQActivity faq = openSupport();
        android.widget.EditText box = faq.findViewById(com.prirevik.fd.R.id.search_edit);
        box.setText("refund");
        // IME_ACTION_SEARCH triggers the same handler as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = nextStarted(faq, 3000);
        assertNotNull("search opened nothing", intent);
        assertEquals(FAQSearchResultActivity.class.getName(), intent.getComponent().getClassName());

        FAQSearchResultActivity results = Robolectric.buildActivity(FAQSearchResultActivity.class, intent).setup().get();
        assertTrue("matching question not shown", shows(results, "When will I get my refund?", 8000));
        assertTrue(received("v1/surface/Faq").stream().anyMatch(l -> l.contains("query=[refund]")));
        // find gives null for absent text, so this checks the delivery question was filtered out.
        assertTrue("a question without the word is listed", find(results, "How long does delivery take?") == null);
    }
}
