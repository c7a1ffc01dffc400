package com.prirevik.fd.kotlin.module.issuelist;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemIssueBinding;
import com.prirevik.fd.databinding.ItemIssueChildBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help topics: the list from the server; a sub-topic opens its questions and answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class IssueListTest extends SupportJobTestBase {

    @Test
    public void topicOpensItsQuestions() {
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class).setup().get();
        assertTrue("topics not shown: " + texts(list), shows(list, "Shipping and delivery", 8000));
        assertFalse("sub-topics shown before the topic is opened", texts(list).contains("My parcel is late"));

        ItemIssueBinding topic = DataBindingUtil.findBinding(find(list, "Shipping and delivery"));
        topic.touchLayout.performClick();
        assertTrue("sub-topics not shown: " + texts(list), shows(list, "My parcel is late", 4000));
        ItemIssueChildBinding child = DataBindingUtil.findBinding(find(list, "My parcel is late"));
        child.touchLayout.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("sub-topic opened nothing", next);
        assertEquals(IssueDetailActivity.class.getName(), next.getComponent().getClassName());

        IssueDetailActivity detail = Robolectric.buildActivity(IssueDetailActivity.class, next).setup().get();
        assertTrue("answer not shown: " + texts(detail), shows(detail, "Orders arrive within 7 to 12 business days.", 8000));
        assertTrue(received("/v1/issueDetail").get(0).contains("title_id=[1]"));
        assertTrue(texts(detail).contains("My parcel is late"));
    }
}
