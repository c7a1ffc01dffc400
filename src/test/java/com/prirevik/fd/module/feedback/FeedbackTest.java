package com.prirevik.fd.module.feedback;

import androidx.databinding.DataBindingUtil;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback: a topic and a description make submit possible; the server gets both. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class FeedbackTest extends SupportJobTestBase {

    @Test
    public void submitsTopicAndDescription() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedBackLayoutBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.container_layout));

        b.descriptionContent.setText("The size chart is hard to find");
        idle();
        assertFalse("submit enabled without a topic", b.submitBtn.isEnabled());
        b.suggestionsSelect.performClick();
        idle();
        assertTrue("submit not enabled with topic and text", b.submitBtn.isEnabled());
        b.submitBtn.performClick();

        assertTrue("feedback not sent", await(() -> !received("/v1/Feedback").isEmpty() && activity.isFinishing(), 8000));
        List<String> sent = received("/v1/Feedback");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("classification=[suggestions]"));
        assertTrue(sent.get(0), sent.get(0).contains("messageData=[The size chart is hard to find]"));
        assertEquals(activity.getString(R.string.app_comment_sumitsuccess), ShadowToast.getTextOfLatestToast());
    }
}
