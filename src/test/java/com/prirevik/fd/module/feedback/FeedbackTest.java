/*
 * Robolectric tests of the feedback screen, run against a server whose logged requests the base
 * class's received helper searches by text. The open helper starts the screen the way the app does
 * and builds it from the recorded Intent. Each test signs in first, then fills the form through
 * the view binding. Each test waits with await for the logged request and checks its parameters,
 * which appear as name=[value]. Points come from the signed-in State.User, whose field the test
 * reads before and after submitting.
 */
package com.prirevik.fd.module.feedback;

import android.app.Activity;
import android.content.Intent;

import com.prirevik.fd.PhotoPicker;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;
import com.prirevik.fd.module.checkout.v2.Shopper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback: from the rewards page (KActivityUtils.toFeedbackActivity) the user picks a topic, types
 * what is wrong and submits; the server keeps the feedback, the user earns its points and the
 * screen closes with a thank-you. Submit stays off until both a topic and a text are given, and a
 * refusal of the server is shown to the user. A photo picked from the album is uploaded on submit
 * and the feedback names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class FeedbackTest extends SupportJobTestBase {

    /**
     * Returns a fully set-up screen with pending main-thread work already run, after asserting
     * that the utility asked for FeedbackActivity.
     */
    private static FeedbackActivity open() {
        Activity rewards = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFeedbackActivity(rewards);
        Intent intent = shadowOf(rewards).getNextStartedActivity();
        assertNotNull("feedback screen not started", intent);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // Lets the screen's posted work finish before a test touches its views.
        idle();
        return screen;
    }

    @Test
    public void submittedFeedbackReachesServerAndEarnsPoints() {
        State.User user = signIn();
        // The user object is read again after submitting, so the points must be captured before.
        int pointsBefore = user.points;
        FeedbackActivity screen = open();
        ActivityFeedBackLayoutBinding vb = screen.getVb();

        Shopper.touch(vb.appErrorSelect);
        vb.descriptionContent.setText("The cart badge shows a wrong count");
        idle();
        // The counter is text length over the limit: the 34-character sentence gives 34/1000.
        assertEquals("34/1000", vb.descriptionContentSizeFlag.getText().toString());
        assertTrue("submit stays off with a topic and a text", vb.submitBtn.isEnabled());
        Shopper.touch(vb.submitBtn);

        // Polls for up to 8 s for any logged request containing the typed text.
        assertTrue("feedback not sent", await(() -> !received("The cart badge").isEmpty(), 8000));
        String sent = received("The cart badge").get(0);
        assertTrue(sent, sent.startsWith("POST "));
        assertTrue(sent, sent.contains("messageData=[The cart badge shows a wrong count]"));
        assertTrue(sent, sent.contains("classification=[app_errors]"));
        // isFinishing is polled, since the screen closes only after the server has answered.
        assertTrue("screen did not close after sending", await(screen::isFinishing, 5000));
        assertEquals(screen.getString(com.prirevik.fd.R.string.app_comment_sumitsuccess), ShadowToast.getTextOfLatestToast());
        // Submitting must add exactly 10 points to the same user record.
        assertEquals(pointsBefore + 10, user.points);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is shown: ImageView decodes its file
    public void pickedPhotoIsUploadedAndSentWithFeedback() throws Exception {
        signIn();
        FeedbackActivity screen = open();
        ActivityFeedBackLayoutBinding vb = screen.getVb();
        Shopper.touch(vb.othersSelect);
        vb.descriptionContent.setText("The zip broke, see the photo");
        // The photo is placed through the left image slot, so its upload happens as part of
        // submit.
        PhotoPicker.pick(screen, vb.leftImage.imgAddLayout, PhotoPicker.photo(screen, "zip.jpg"));
        vb.submitBtn.performClick();

        assertTrue("feedback not sent", await(() -> !received("The zip broke").isEmpty(), 8000));
        String sent = received("The zip broke").get(0);
        // The feedback must name the id of the upload the server logged last.
        assertTrue(sent, sent.contains("attachment_id=[" + PhotoPicker.lastUpload(server) + "]"));
    }

    @Test
    public void submitNeedsTopicAndText() {
        signIn();
        FeedbackActivity screen = open();
        ActivityFeedBackLayoutBinding vb = screen.getVb();

        // With neither a topic nor a text the button starts off.
        assertFalse(vb.submitBtn.isEnabled());
        vb.descriptionContent.setText("Nice app");
        idle();
        assertFalse("submit on without a topic", vb.submitBtn.isEnabled());
        Shopper.touch(vb.othersSelect);
        idle();
        assertTrue(vb.othersSelect.isSelected());
        assertTrue(vb.submitBtn.isEnabled());
        // Clearing the text must turn the button off again even with a topic still selected.
        vb.descriptionContent.setText("");
        idle();
        assertFalse("submit on without a text", vb.submitBtn.isEnabled());
    }

    @Test
    public void refusalOfServerIsShownAndScreenStays() {
        signIn();
        FeedbackActivity screen = open();
        ActivityFeedBackLayoutBinding vb = screen.getVb();
        // Counting first makes the size check below count only requests sent by this test.
        int before = received("v1/Feedback").size();

        Shopper.touch(vb.suggestionsSelect);
        // Whitespace alone passes the screen's own check, so the request goes out and the server's
        // refusal is what the user sees.
        vb.descriptionContent.setText("   ");
        idle();
        vb.submitBtn.performClick();

        assertTrue(await(() -> "Please describe your feedback.".equals(ShadowToast.getTextOfLatestToast()), 8000));
        List<String> sent = received("v1/Feedback");
        assertEquals(before + 1, sent.size());
        assertTrue(sent.get(sent.size() - 1).contains("classification=[suggestions]"));
        assertFalse("screen closed although nothing was kept", screen.isFinishing());
    }
}
