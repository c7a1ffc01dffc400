package com.prirevik.fd.kotlin.module.faqs;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** FAQ / support: the sections from the server, and a search that opens the results screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class FAQTest extends SupportJobTestBase {

    @Test
    public void showsSectionsAndSearches() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        assertTrue("FAQ sections not shown: " + texts(faq), shows(faq, "Returns", 8000));
        assertEquals(1, received("/v1/surface/Faq").size());

        EditText search = faq.findViewById(R.id.search_edit);
        search.setText("refund");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(faq).getNextStartedActivity();
        assertNotNull("search opened nothing", next);
        assertEquals(FAQSearchResultActivity.class.getName(), next.getComponent().getClassName());

        FAQSearchResultActivity result = Robolectric.buildActivity(FAQSearchResultActivity.class, next).setup().get();
        assertTrue("search result not shown: " + texts(result), shows(result, "When will I get my refund?", 8000));
        assertTrue(received("/v1/surface/Faq").get(1).contains("query=[refund]"));
    }
}
