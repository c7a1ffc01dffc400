package com.prirevik.fd.kotlin.module.inquiries;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.databinding.DataBindingUtil;

import com.prirevik.fd.PhotoPicker;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.KInquiriesCommentAtyLayoutBinding;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inquiries (customer-service tickets): "My inquiries" (KActivityUtils.toInquiriesAty, action
 * com.prirevik.fd.k.goods.k.inquiries) lists the user's tickets with the unread mark; opening one
 * shows its messages and tells the server it was read; a reply is sent and shown in the ticket,
 * and a picture picked from the album is uploaded and named by the reply.
 * The comment screen (action ...inquiries.comment) sends a reply and hands it back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class InquiriesTest extends SupportJobTestBase {

    /** Opens a ticket as the help form does; returns its id. */
    private static String helpRequest(State.User user, String message) throws Exception {
        // Delegates with an empty name, so the form is sent with user_name= left blank.
        return helpRequest(user, message, "");
    }

    /** Opens a ticket as the help form does, from the name typed on it; returns its id. */
    private static String helpRequest(State.User user, String message, String name) throws Exception {
        // Message and name are URL-encoded as UTF-8, so the spaces and the dot in a name like
        // "Tomasz W." survive the form body; order_sn stays empty and reason_id is fixed at 1.
        String reply = post(user, "v1/Help", "order_sn=&reason_id=1&user_name=" + java.net.URLEncoder.encode(name, "UTF-8")
                + "&message=" + java.net.URLEncoder.encode(message, "UTF-8"));
        // The id must be a quoted run of digits, e.g. "ticket_id":"42" gives 42; without a match
        // the assert fails with the whole reply as its message.
        Matcher m = Pattern.compile("\"ticket_id\":\"(\\d+)\"").matcher(reply);
        assertTrue(reply, m.find());
        return m.group(1);
    }

    /**
     * Asks the package manager which activity takes the intent and loads that class by name, so
     * the test checks the manifest wiring as well as the intent; a class that cannot be loaded
     * becomes an AssertionError rather than a checked exception.
     */
    private static Class<?> resolved(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent.getAction(), info);
        try {
            return Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ticketOpensReadsAndTakesReply() throws Exception {
        State.User user = signIn();
        String id = helpRequest(user, "My parcel has not arrived yet", "Tomasz W.");

        // A bare Activity acts as the caller, so the intent the helper starts can be read from its
        // shadow.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toInquiriesAty(account);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertNotNull("my inquiries not started", intent);
        assertEquals(InquiriesAty.class, resolved(intent));
        // Robolectric records started intents without launching them, so the screen is built from
        // the captured intent.
        InquiriesAty screen = Robolectric.buildActivity(InquiriesAty.class, intent).setup().get();
        // The list labels a ticket with "T" before its id.
        assertTrue("ticket not listed", shows(screen, "T" + id, 8000));

        // findBinding walks up from the view carrying the label to the row that holds the binding.
        KInquiriesV2RecyclerItemLayoutBinding row = DataBindingUtil.findBinding(find(screen, "T" + id));
        assertTrue("unread mark missing", row.tvUnread.isShown());
        // Tapping the header expands the ticket; idle lets its messages load before they are
        // looked for.
        row.clHeader.performClick();
        idle();
        assertTrue(shows(screen, "My parcel has not arrived yet", 2000));
        assertTrue(shows(screen, "We have received your request", 2000));
        // The read notice counts only as a GET carrying this ticket's id, which keeps it apart
        // from the reply's POST.
        assertTrue("read not told", await(() -> received("ticket_id=[" + id + "]").stream().anyMatch(l -> l.startsWith("GET ")), 5000));
        // With the field empty, a toast refusal is expected instead of a request.
        row.tvConfirmAndSubmit.performClick(); // nothing typed
        assertTrue("no refusal: " + ShadowToast.getTextOfLatestToast(), await(() -> "Please enter a message.".equals(ShadowToast.getTextOfLatestToast()), 8000));

        row.edit.setText("Any news on it?");
        row.tvConfirmAndSubmit.performClick();
        assertTrue("reply not sent", await(() -> received("message=[Any news on it?]").stream().anyMatch(l -> l.startsWith("POST ")), 8000));
        // The first request carrying the message must name this ticket, so the reply is not filed
        // on another one.
        assertTrue(received("message=[Any news on it?]").get(0).contains("ticket_id=[" + id + "]"));
        // The list may be rebound after the reply, giving a fresh row that is collapsed; the row
        // is looked up again on every poll and its header tapped while its messages are hidden.
        assertTrue("reply not shown", await(() -> {
            KInquiriesV2RecyclerItemLayoutBinding r = DataBindingUtil.findBinding(find(screen, "T" + id));
            if (r == null) return false;
            if (!r.llTicketContainer.isShown()) {
                r.clHeader.performClick();
            }
            return find(screen, "Any news on it?") != null;
        }, 8000));
        // the reply, the ticket's last message, is from the name typed on the help form
        android.view.View[] last = new android.view.View[1];
        assertTrue("reply's message not listed", await(() -> {
            KInquiriesV2RecyclerItemLayoutBinding r = DataBindingUtil.findBinding(find(screen, "T" + id));
            // The last child of llTicket is taken as the newest message; the one-element array
            // carries it out of the lambda for the sender check below.
            last[0] = r == null ? null : r.llTicket.getChildAt(r.llTicket.getChildCount() - 1);
            android.widget.TextView content = last[0] == null ? null : last[0].findViewById(com.prirevik.fd.R.id.tv_content);
            return content != null && "Any news on it?".equals(content.getText().toString());
        }, 8000));
        // The sender shown is the name typed on the help form, not the account's.
        assertEquals("Tomasz W.", ((android.widget.TextView) last[0].findViewById(com.prirevik.fd.R.id.tv_from_value)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is shown: ImageView decodes its file
    public void replyNamesThePictureUploaded() throws Exception {
        State.User user = signIn();
        String id = helpRequest(user, "The heel came off");
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toInquiriesAty(account);
        InquiriesAty screen = Robolectric.buildActivity(InquiriesAty.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertTrue("ticket not listed", shows(screen, "T" + id, 8000));
        KInquiriesV2RecyclerItemLayoutBinding row = DataBindingUtil.findBinding(find(screen, "T" + id));
        row.clHeader.performClick();
        idle();

        // The photo file heel.jpg is handed over through the row's add-picture button, as a pick
        // from the album would be.
        PhotoPicker.pick(screen, row.ivAddPictureButton, PhotoPicker.photo(screen, "heel.jpg"));
        assertTrue("picture not uploaded", await(() -> {
            KInquiriesV2RecyclerItemLayoutBinding r = DataBindingUtil.findBinding(find(screen, "T" + id));
            return r != null && PhotoPicker.uploaded(r.rvUploadedImages);
        }, 8000));
        // asked once: a second answer would bind the row to a new ticket, without the picture
        assertEquals(1, received("GET /en/v1/surface/Inquiries").stream().filter(l -> !l.contains("ticket_id")).count());
        // The binding is looked up again rather than reusing row, since the row may have been
        // rebound after the upload.
        KInquiriesV2RecyclerItemLayoutBinding shown = DataBindingUtil.findBinding(find(screen, "T" + id));
        shown.edit.setText("Here is the heel");
        shown.tvConfirmAndSubmit.performClick();

        assertTrue("reply not sent", await(() -> !received("message=[Here is the heel]").isEmpty(), 8000));
        String sent = received("message=[Here is the heel]").get(0);
        // The reply must carry the id of the latest upload in its fileListId parameter.
        String upload = PhotoPicker.lastUpload(server);
        assertTrue(sent, sent.contains("fileListId=[" + upload + "]"));

        // Reopened, the reply names its photo.
        KActivityUtils.INSTANCE.toInquiriesAty(account);
        // A second screen from a new intent lists what the server now holds, not what the first
        // screen kept.
        InquiriesAty again = Robolectric.buildActivity(InquiriesAty.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertTrue("ticket not listed", shows(again, "T" + id, 8000));
        DataBindingUtil.<KInquiriesV2RecyclerItemLayoutBinding>findBinding(find(again, "T" + id)).clHeader.performClick();
        idle();
        // The name expected is the one the server stored for that upload.
        assertTrue("reply's photo not shown", shows(again, server.state.uploads.get(upload).fileName, 5000));
    }

    @Test
    public void commentScreenSendsReplyBackToCaller() throws Exception {
        State.User user = signIn();
        String id = helpRequest(user, "Wrong size delivered");

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toInquiriesCommentAty(list, id);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(InquiriesCommentAty.class, resolved(intent));
        InquiriesCommentAty screen = Robolectric.buildActivity(InquiriesCommentAty.class, intent).setup().get();
        // The comment screen's binding is read directly to reach its field and title-bar button.
        KInquiriesCommentAtyLayoutBinding vb = screen.getMBinding();

        // Save stays disabled until some text is typed.
        assertFalse("save on without a text", vb.titlebar.rightText.isEnabled());
        vb.edit.setText("Please send an M instead");
        assertTrue(vb.titlebar.rightText.isEnabled());
        vb.titlebar.rightText.performClick();

        // On success the screen finishes with RESULT_OK and hands the ticket id back under the
        // "ticket" extra.
        assertTrue("screen did not close", await(screen::isFinishing, 8000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getStringExtra("ticket"));
        // The first request carrying this message must name the ticket the screen was opened for.
        assertTrue(received("message=[Please send an M instead]").get(0).contains("ticket_id=[" + id + "]"));
    }
}
