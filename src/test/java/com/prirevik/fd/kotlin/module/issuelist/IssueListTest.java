/*
 * Robolectric tests that walk the help flow from the issue list, through a topic's questions and
 * the detail screen, to the order-help form, against the stub server behind SupportJobTestBase.
 * Each step builds the next activity from the intent the previous screen started, read through
 * shadowOf(...).getNextStartedActivity(). Assertions check text the server supplied, polled with
 * shows() or await(). The first test covers folding an answer, a malformed e-mail and the resolved
 * button. The second signs in, turns notifications off, sends a valid form and declines the prompt
 * to turn notifications on. StartShadowMMKV replaces MMKV for both tests.
 */
package com.prirevik.fd.kotlin.module.issuelist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.order.orderhelp.OrderHelpAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help topics: the issue list shows the server's topics; opening a topic shows its questions, and
 * a question opens the detail screen with that topic's answers; its Submit opens the order-help form,
 * which refuses a malformed e-mail; "resolved" closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class IssueListTest extends SupportJobTestBase {

    @Test
    public void topicQuestionOpensDetailWithAnswers() {
        Activity help = Robolectric.buildActivity(Activity.class).setup().get();
        // The two extra arguments are passed as null and false. The intent this call starts is
        // read back from the host activity's shadow.
        IssueListActivity.Companion.launchActivity(help, null, false);
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertNotNull(intent);
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class, intent).setup().get();
        // The first topic gets 8000 ms because the list comes from a network call. Later checks on
        // the same screen need only 1000 ms.
        assertTrue("topics not shown", shows(list, "Shipping and delivery", 8000));
        assertTrue(shows(list, "Returns and refunds", 1000));

        Shopper.touch(find(list, "Returns and refunds"));
        idle();
        assertTrue("questions of the topic not shown", shows(list, "Refund status", 3000));
        Shopper.touch(find(list, "Refund status"));
        idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("question opened nothing", detail);
        assertEquals(IssueDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra under TITLE_ID carries the topic id "2". That id is checked again as
        // title_id=[2] in the request the detail screen sends.
        assertEquals("2", detail.getStringExtra(IssueDetailActivity.Companion.getTITLE_ID()));

        IssueDetailActivity screen = Robolectric.buildActivity(IssueDetailActivity.class, detail).setup().get();
        assertTrue("answer not shown", shows(screen, "Refunds are made within 5 business days", 8000));
        assertTrue(shows(screen, "Returns and refunds", 1000));
        assertTrue(received("v1/issueDetail").stream().anyMatch(l -> l.contains("title_id=[2]")));
        // the question, touched, folds its answer away and opens it again
        Shopper.touch(find(screen, "When will I get my refund?"));
        idle();
        // find() returns null once the answer is folded away, so the null check is the fold
        // assertion. The second touch must bring the answer back.
        assertTrue("answer not folded", find(screen, "Refunds are made within 5 business days") == null);
        Shopper.touch(find(screen, "When will I get my refund?"));
        idle();
        assertTrue("answer not opened again", shows(screen, "Refunds are made within 5 business days", 1000));

        // not resolved: Submit opens the order-help form, which refuses a malformed e-mail in words about it
        Shopper.touch(screen.findViewById(com.prirevik.fd.R.id.submit_btn));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertNotNull("submit opened nothing", ask);
        OrderHelpAty form = Robolectric.buildActivity(OrderHelpAty.class, ask).setup().get();
        int[] fields = {R.id.order_number_edit, R.id.help_message_edit, R.id.help_name_edit, R.id.help_email_edit, R.id.help_phone_edit};
        // The values line up by index with fields. The fourth value, the e-mail, has no "@", which
        // is what the form must refuse.
        String[] typed = {"FD1001", "Where is my refund?", "Mia", "mia.example.com", "5551234"};
        for (int i = 0; i < fields.length; i++) ((TextView) form.findViewById(fields[i])).setText(typed[i]);
        Shopper.touch(form.findViewById(R.id.help_submit_textview));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        // No request to v1/Help may have arrived, so the e-mail is refused on the device before
        // anything is sent.
        assertTrue(received("v1/Help").isEmpty());

        // After the click, the detail screen must be finishing at once, and the list behind it
        // must finish within 2000 ms.
        screen.findViewById(com.prirevik.fd.R.id.resolved_btn).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertTrue("the list stays after the question was resolved", await(list::isFinishing, 2000));
    }

    @Test
    public void helpSentWithEmailAndNotNowOpensNoSettings() {
        signIn();
        // Notifications are turned off through the NotificationManager shadow, so sending the form
        // leads to the prompt to turn them on.
        shadowOf((android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity help = Robolectric.buildActivity(Activity.class).setup().get();
        IssueListActivity.Companion.launchActivity(help, null, false);
        // Same path as the first test but without null checks on the started intents. A missing
        // intent would therefore surface inside buildActivity.
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertTrue("topics not shown", shows(list, "Returns and refunds", 8000));
        Shopper.touch(find(list, "Returns and refunds"));
        assertTrue(shows(list, "Refund status", 3000));
        Shopper.touch(find(list, "Refund status"));
        IssueDetailActivity screen = Robolectric.buildActivity(IssueDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(shows(screen, "Refunds are made within 5 business days", 8000));
        Shopper.touch(screen.findViewById(com.prirevik.fd.R.id.submit_btn));
        OrderHelpAty form = Robolectric.buildActivity(OrderHelpAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        int[] fields = {R.id.order_number_edit, R.id.help_message_edit, R.id.help_name_edit, R.id.help_email_edit, R.id.help_phone_edit};
        // Same inputs as the first test except for a well-formed e-mail, so this time the form is
        // sent.
        String[] typed = {"FD1001", "Where is my refund?", "Mia", "mia@example.com", "5551234"};
        for (int i = 0; i < fields.length; i++) ((TextView) form.findViewById(fields[i])).setText(typed[i]);
        Shopper.touch(form.findViewById(R.id.help_submit_textview));
        // answers by e-mail too, then "Not now" to turning notifications on
        assertTrue("answer channel not asked", await(() -> Shopper.shownDialog(form) != null, 8000));
        // The first dialog asks how the answer should be received, and "Email" is chosen.
        Shopper.touch(Shopper.textView(Shopper.shownDialog(form), "Email"));
        // A one-element array lets the lambda, which may only use effectively final locals, hand
        // the found view to the code after the wait.
        View[] notNow = {null};
        assertTrue("notifications not offered", await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Looks at the latest dialog on each poll, because the notification prompt is a new
            // dialog shown after the channel choice. Only a dialog that is showing counts.
            notNow[0] = d != null && d.isShowing() ? Shopper.textView(d.getWindow().getDecorView(), "Not now") : null;
            return notNow[0] != null;
        }, 8000));
        Shopper.touch(notNow[0]);
        assertTrue(form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        // After "Not now" the form finishes and no activity is started, so no settings screen
        // opens.
        assertTrue("settings opened after Not now: " + next, next == null);
    }
}
