package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.livechatinc.inappchat.ChatWindowActivity;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.feedback.FeedbackActivity;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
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

/**
 * Job 42, live chat: where the app offers help (the feedback page's "help center" link, the
 * payment-failed page's service icon) the LiveChat window opens with the licence, the chat group
 * of the language the user chose and, for a signed-in user, the user's name and e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class LiveChatTest extends SupportJobTestBase {

    /**
     * When the seeded API host is the server of another Robolectric sandbox (class loader) of this
     * JVM, this sandbox's app has not read its host yet: it gets a server of its own.
     */
    @BeforeClass
    public static void serverOfThisSandbox() throws Exception {
        String seeded = System.getProperty(StartShadowMMKV.SEED_API_HOST);
        int port = Integer.parseInt(seeded.substring(seeded.lastIndexOf(':') + 1));
        try {
            ApiServer.start(port);
        } catch (java.net.BindException e) {
            System.setProperty(StartShadowMMKV.SEED_API_HOST, ApiServer.start(0).hostAndPort());
        }
    }

    /** On a device the Facebook SDK starts itself (its init provider) before the app's screens. */
    @Before
    public void startFacebookSdk() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            com.facebook.FacebookSdk.setApplicationId("0");
            com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void englishAgain() {
        LanguageManager.get().setLanguage("English");
    }

    @Test
    public void helpCenterLinkOpensChatWithLanguageGroupAndUser() {
        StartShadowMMKV.clearAllStores();
        State.User user = signIn();
        user.name = "Ann Chatter";
        // The account data the app loads for a signed-in user (as the Account tab does).
        UserInfoManager.get().loadUserInfo();
        assertTrue("user data not loaded", await(() -> UserInfoManager.get().getUserInfo() != null
                && user.email.equals(UserInfoManager.get().getUserInfo().getUserInfo().getEmail()), 8000));
        LanguageManager.get().setLanguage("Deutsch"); // as the language setting stores the choice

        Activity rewards = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toFeedbackActivity(rewards);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(rewards).getNextStartedActivity()).setup().get();
        idle();
        TextView tips = feedback.getVb().bottomPower;
        URLSpan helpCenter = linkTo(tips, "helpCenter");
        assertNotNull("no help center link in: " + tips.getText(), helpCenter);
        helpCenter.onClick(tips);
        idle();

        Intent chat = shadowOf(feedback).getNextStartedActivity();
        assertNotNull("chat window not opened", chat);
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(feedback.getString(R.string.live_chat_sdk_license_number), chat.getStringExtra("KEY_LICENCE_NUMBER"));
        assertEquals("group of Deutsch", feedback.getResources().getStringArray(R.array.language_livechat_id)[3],
                chat.getStringExtra("KEY_GROUP_ID"));
        assertEquals("Ann Chatter", chat.getStringExtra("KEY_VISITOR_NAME"));
        assertEquals(user.email, chat.getStringExtra("KEY_VISITOR_EMAIL"));
        assertNotNull(Robolectric.buildActivity(ChatWindowActivity.class, chat).setup().get());
    }

    @Test
    public void guestAsksForHelpAfterAFailedPaymentWithoutVisitorDetails() {
        StartShadowMMKV.clearAllStores();
        UserInfoManager.get().updateLoginStatus(com.prirevik.fd.bean.type.LoginStatus.LOGINOUT);
        idle();
        LanguageManager.get().setLanguage("English");

        Activity payment = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toPayFailAty(payment, "FD0001", PayType.CREDIT.ordinal(), "");
        PaymentFailedActivity failed = Robolectric.buildActivity(PaymentFailedActivity.class,
                shadowOf(payment).getNextStartedActivity()).setup().get();
        idle();
        failed.findViewById(R.id.right_img).performClick();
        idle();

        Intent chat = shadowOf(failed).getNextStartedActivity();
        assertNotNull("chat window not opened", chat);
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(failed.getResources().getStringArray(R.array.language_livechat_id)[0], chat.getStringExtra("KEY_GROUP_ID"));
        assertEquals(failed.getString(R.string.live_chat_sdk_license_number), chat.getStringExtra("KEY_LICENCE_NUMBER"));
        assertFalse("a guest has no visitor name", chat.hasExtra("KEY_VISITOR_NAME"));
        assertFalse("a guest has no visitor e-mail", chat.hasExtra("KEY_VISITOR_EMAIL"));
    }

    /** The link span of the text view whose URL is url, or null. */
    private static URLSpan linkTo(TextView view, String url) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) return null;
        for (URLSpan span : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
            if (url.equals(span.getURL())) return span;
        }
        return null;
    }
}
