package com.prirevik.fd.module.feedback;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.databinding.DataBindingUtil;

import com.livechatinc.inappchat.ChatWindowActivity;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBinding;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.manager.LanguageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Live chat: the help-center link opens the chat window with the selected language's chat group. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class LiveChatTest extends SupportJobTestBase {

    @Test
    public void helpCenterOpensChatWithLanguageGroup() {
        LanguageManager.get().setLanguage("Français");
        try {
            openChatFromFeedback();
        } finally {
            LanguageManager.get().setLanguage("English");
        }
    }

    private void openChatFromFeedback() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedBackLayoutBinding b = DataBindingUtil.findBinding(feedback.findViewById(R.id.container_layout));

        Spanned tip = (Spanned) b.bottomPower.getText();
        URLSpan helpCenter = null;
        for (URLSpan span : tip.getSpans(0, tip.length(), URLSpan.class)) {
            if ("helpCenter".equals(span.getURL())) helpCenter = span;
        }
        assertNotNull("no help-center link in " + tip, helpCenter);
        helpCenter.onClick(b.bottomPower);
        idle();

        Intent chat = shadowOf(feedback).getNextStartedActivity();
        assertNotNull("help center opened nothing", chat);
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        String[] names = feedback.getResources().getStringArray(R.array.language_names);
        String[] groups = feedback.getResources().getStringArray(R.array.language_livechat_id);
        assertEquals(groups[java.util.Arrays.asList(names).indexOf("Français")], chat.getStringExtra("KEY_GROUP_ID"));
        assertEquals(feedback.getString(R.string.live_chat_sdk_license_number), chat.getStringExtra("KEY_LICENCE_NUMBER"));

        ChatWindowActivity window = Robolectric.buildActivity(ChatWindowActivity.class, chat).setup().get();
        assertFalse(window.isFinishing());
    }
}
