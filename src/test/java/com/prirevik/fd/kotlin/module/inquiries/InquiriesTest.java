package com.prirevik.fd.kotlin.module.inquiries;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.databinding.DataBindingUtil;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer-service tickets: "My inquiries" lists the user's ticket with its answer; a reply reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class InquiriesTest extends SupportJobTestBase {

    @Test
    public void showsTicketAndSendsReply() throws Exception {
        State.User user = signIn();
        String help = post(user, "v1/Help", "order_sn=&reason_id=Late%20parcel&message=Where%20is%20my%20parcel");
        String ticket = help.replaceAll(".*\"ticket_id\":\"(\\d+)\".*", "$1");

        // The account screen opens it ("My inquiries", KNativeAccFrag): an activity context.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toInquiriesAty(account);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertNotNull("My inquiries not started", intent);
        ResolveInfo target = account.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity declared for " + intent.getAction(), target);
        assertEquals(InquiriesAty.class.getName(), target.activityInfo.name);

        InquiriesAty screen = Robolectric.buildActivity(InquiriesAty.class, intent).setup().get();
        assertTrue("ticket not listed: " + texts(screen) + received("Inquiries"), shows(screen, "T" + ticket, 8000));
        KInquiriesV2RecyclerItemLayoutBinding row = DataBindingUtil.findBinding(find(screen, "T" + ticket));
        row.clHeader.performClick();
        assertTrue("answer not shown: " + texts(screen), shows(screen, "We have received your request", 4000));
        assertTrue("not marked read", await(() -> !received("ticket_id=[" + ticket + "]").isEmpty(), 4000));

        int loads = received("GET /en/v1/surface/Inquiries").size();
        row.edit.setText("It has not arrived yet");
        row.tvConfirmAndSubmit.performClick();
        assertTrue("reply not sent", await(() -> !received("POST /en/v1/surface/Inquiries").isEmpty(), 8000));
        assertTrue(received("POST /en/v1/surface/Inquiries").get(0).contains("message=[It has not arrived yet]"));
        assertTrue("list not reloaded after the reply", await(() -> received("GET /en/v1/surface/Inquiries").size() > loads, 8000));
    }
}
